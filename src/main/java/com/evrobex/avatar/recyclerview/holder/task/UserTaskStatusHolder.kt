/*
 * Fills a list row for one AdpUserItem: a cover image from the logo URL, a platform badge, the
 * name, an estimated-benefit line, the creation time, and a status line whose colour and text
 * depend on the status code. A tap anywhere on the row opens TaskDetailActivity with the item's
 * adId under the "tid" extra. The layout's original text colours for the benefit and status views
 * are captured once at construction. Statuses without a mapped colour use them to restore the
 * defaults when a recycled row is rebound.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.databinding.HolderUserTaskStatusBinding
import com.evrobex.avatar.model.bean.AdpUserItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class UserTaskStatusHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_user_task_status) {
    private var mBinding: HolderUserTaskStatusBinding? = null
    private val mContext: Context
    /**
     * Captured in init from the freshly inflated layout, before any bind changes them, and read
     * only by the fallback status branch.
     */
    private val mDefaultBenifitColors: ColorStateList
    private val mDefaultStatusColors: ColorStateList
    override fun initView() {}
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AdpUserItem) {
            return
        }
        // The viewHolder view is shown only on the first row and hidden on all others.
        if (pos == 0) {
            mBinding!!.viewHolder.visibility = View.VISIBLE
        } else {
            mBinding!!.viewHolder.visibility = View.GONE
        }
        val bean = data
        GlideNetUtil.loadUrl(mContext, bean.logo, mBinding!!.ivCover)
        // Platform codes other than the three listed clear the badge rather than leaving a
        // previous row's image in place.
        when (bean.platform) {
            "dy" -> mBinding!!.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_dy)
            )

            "xhs" -> mBinding!!.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_red)
            )

            "ks" -> mBinding!!.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_ks)
            )

            else -> mBinding!!.ivLogo.setImageDrawable(null)
        }
        mBinding!!.tvAdpName.setText(bean.name)
        // When isRed is exactly "1", a fixed text replaces the amount. Otherwise the bid is
        // formatted by StrUtil.formatLocalMoney after the ¥ prefix.
        if (bean.isRed == "1") {
            mBinding!!.tvBenifit.setText("预估收益：拼手气红包")
        } else {
            mBinding!!.tvBenifit.setText("预估收益：¥" + StrUtil.formatLocalMoney(bean.bid))
        }
        // created is parsed to a long and scaled by 1000 before it is formatted with the SDF_1005
        // pattern; for example, "1000" becomes 1000000.
        val time = NumberUtil.toLongSafeDefalutZero(bean.created) * 1000
        YTLogger.d("time---$time")
        mBinding!!.tvTime.setText(TimeUtils.getDate(time, TimeUtils.SDF_1005))
        // The action label is hidden before the status switch, so only status "1" ends up showing
        // it, even when a recycled row had it visible.
        mBinding!!.tvEventClick.visibility = View.GONE
        // Statuses "-1" and "-2" are red failures, "1" (pending) and "2"/"3" (settling) are blue,
        // and "4" and "5" are green completions. Any other value falls back to the captured
        // default colours with an empty description.
        when (bean.status) {
            "-1" -> {
                mBinding!!.tvBenifit.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_d54941))
                mBinding!!.tvStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_d54941))
                mBinding!!.tvStatusDesc.text = "任务失败：平台审核未通过"
            }

            "-2" -> {
                mBinding!!.tvBenifit.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_d54941))
                mBinding!!.tvStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_d54941))
                mBinding!!.tvStatusDesc.text = "任务失败：24小时内未发布视频"
            }

            "1" -> {
                mBinding!!.tvBenifit.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                mBinding!!.tvStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                mBinding!!.tvStatusDesc.text = "任务待完成"
                mBinding!!.tvEventClick.visibility = View.VISIBLE
                mBinding!!.tvEventClick.text = "去完成任务"
                mBinding!!.tvEventClick.setOnClickListener(null)
                // Passing null to setOnClickListener still marks a View clickable, so clickability
                // is switched off afterwards to keep the label inert.
                mBinding!!.tvEventClick.isClickable = false
            }

            "2", "3" -> {
                mBinding!!.tvBenifit.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                mBinding!!.tvStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                mBinding!!.tvStatusDesc.text = "佣金结算中"
                mBinding!!.tvEventClick.visibility = View.GONE
                mBinding!!.tvEventClick.text = "回填地址"
                mBinding!!.tvEventClick.setOnClickListener(object : IntervalOnClickListener() {
                    public override fun intervalOnClick(v: View) {
                    }
                })
            }

            "4" -> {
                mBinding!!.tvBenifit.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                mBinding!!.tvStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                mBinding!!.tvStatusDesc.text = "任务完成"
            }

            "5" -> {
                mBinding!!.tvBenifit.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                mBinding!!.tvStatusDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                mBinding!!.tvStatusDesc.text = "任务完成"
            }

            else -> {
                mBinding!!.tvBenifit.setTextColor(mDefaultBenifitColors)
                mBinding!!.tvStatusDesc.setTextColor(mDefaultStatusColors)
                mBinding!!.tvStatusDesc.text = ""
            }
        }
        // The listener is replaced on every bind, so it always opens the detail for the item
        // currently shown rather than one bound earlier.
        mBinding!!.root.setOnClickListener(object : IntervalOnClickListener() {
            public override fun intervalOnClick(v: View) {
                val intent = Intent(mContext, TaskDetailActivity::class.java)
                intent.putExtra("tid", (data as AdpUserItem).adId)
                mContext.startActivity(intent)
            }
        })
    }

    init {
        mContext = context
        // The binding must exist before the two default colour lists are read from its views.
        mBinding = HolderUserTaskStatusBinding.bind(itemView)
        mDefaultBenifitColors = mBinding!!.tvBenifit.textColors
        mDefaultStatusColors = mBinding!!.tvStatusDesc.textColors
    }
}
