/*
 * Shows a popup with one fan's profile and earnings figures for the given fan id. Construction
 * inflates the layout, binds it and sends the detail request at once, so the network call starts
 * before the popup is shown. A successful, non-null response is handed to filleView, which fills
 * every view in one pass. A failure only shows the server message as a toast. The last-active text
 * comes from the constructor rather than from the response.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogFansDetailBinding
import com.evrobex.avatar.iteractor.avatar.user.FansDetailIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.FansDetailBean
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.util.tools.UserUtil

import razerdp.basepopup.BasePopupWindow

class FansDetailDialog(
    private val context: Context,
    fansUid: String,
    lastLogin: String
) : BasePopupWindow(context) {
    /**
     * Kept from the constructor and read only once the response arrives, to fill the last-active
     * line.
     */
    val lastLogin = lastLogin
    private val mBindView: DialogFansDetailBinding

    init {
        // setContentView must run first because binding reads contentView. mBindView must also be
        // assigned before the request starts, since the success callback writes through it.
        setContentView(R.layout.dialog_fans_detail)
        mBindView = DialogFansDetailBinding.bind(contentView)
        loadFansDetail("" + fansUid)
    }

    fun getContextValue(): Context {
        return context
    }

    private fun loadFansDetail(fansUid: String) {
        val map = HashMap<String, Any>()
        // The id is sent under the "fansUid" key after NumberUtil.toLongSafeDefalutZero converts
        // the string to a number.
        map["fansUid"] = NumberUtil.toLongSafeDefalutZero("" + fansUid)
        FansDetailIteractor().conn(context, map, object : NetAction<FansDetailBean>() {
            override fun succ(data: FansDetailBean?) {
                // A null body counts as nothing to show: the views keep their layout defaults and
                // no message appears.
                if (null != data) {
                    filleView(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    private fun filleView(data: FansDetailBean) {
        // String concatenation turns a null field into the literal text "null" instead of
        // throwing, and the same holds for the phone fields below.
        GlideNetUtil.loadAvatar(context, "" + data.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nick)
        mBindView.tvPhone.text = "手机号：" + StrUtil.formatPhoneNumber("" + data.mobile)
        mBindView.tvParentPhone.text = "邀请人：" + StrUtil.formatPhoneNumber("" + data.parentMobile)
        // Role "0" and any unlisted role hide the identity badge. Roles "1" and "2" each show it
        // with their own icon, label and text colour. "1" gets a drawable background from GdUtil,
        // while "2" gets a flat colour.
        when (data.role) {
            "0" -> mBindView.zzllIndentity.visibility = View.GONE
            "1" -> {
                mBindView.zzllIndentity.visibility = View.VISIBLE
                mBindView.ivIndentity.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.iv_idt_agent
                    )
                )
                mBindView.tvInentityName.text = "数字代理人"
                mBindView.tvInentityName.setTextColor(
                    ContextCompat.getColor(context, R.color.c_white_ffffff)
                )
                val drawable = GdUtil.gdAgentTopBg(context)
                mBindView.zzllIndentity.setBackground(drawable)
            }
            "2" -> {
                mBindView.zzllIndentity.visibility = View.VISIBLE
                mBindView.ivIndentity.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.iv_idt_recommond
                    )
                )
                mBindView.tvInentityName.text = "品牌服务商"
                mBindView.tvInentityName.setTextColor(
                    ContextCompat.getColor(context, R.color.c_gold_f2ca84)
                )
                mBindView.zzllIndentity.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.c_black_1c1812)
                )
            }
            else -> {
                mBindView.zzllIndentity.visibility = View.GONE
            }
        }
        // Counts are shown as given, while only the money fields go through
        // StrUtil.formatLocalMoney.
        mBindView.tvFansCount.text = data.totalNum
        mBindView.tvIncome.text = StrUtil.formatLocalMoney(data.income)
        mBindView.tvDirectNum.text = "总直属粉:" + data.directNum
        mBindView.tvTodayMoneyPool.text =
            "今日预估:￥" + StrUtil.formatLocalMoney(data.todayMoneyPool)
        mBindView.tvTodayDirectNum.text = "今日直属:" + data.todayDirectNum
        mBindView.tvMonthMoney.text = "本月预估:￥" + StrUtil.formatLocalMoney(data.monthMoney)
        mBindView.tvMonthDirectNum.text = "本月直属:" + data.monthDirectNum
        mBindView.tvLastMonthIncome.text =
            "上月结算:￥" + StrUtil.formatLocalMoney(data.lastMonthIncome)
        // Formatted from the constructor's lastLogin using the TimeUtils.SDF_1007 pattern.
        mBindView.tvLastLogin.text =
            "最后活跃时间:" + TimeUtils.formatTimeAToB(lastLogin, TimeUtils.SDF_1007)
        mBindView.ivClose.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })

    }
}
