/*
 * Binds one String label to a row of the user tool menu. The label becomes the row text and is
 * compared against a fixed set of labels to pick an icon and a click action. Depending on the
 * label, a click hands EVENT_OPEN_RIGHT back to the RvEventCallback, starts an activity, opens a
 * web page in ProtocolActivity with a timestamped URL, or launches customer service through
 * WxManager. Each bind replaces the root click listener, so a reused holder takes the action of
 * its current label. A label that matches no branch gets its text set but keeps whatever icon and
 * listener an earlier bind left.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.RedBagOpenPageActivity
import com.evrobex.avatar.activity.task.v2.auth.UserPlatfromActivity
import com.evrobex.avatar.activity.user.AboutUsActivity
import com.evrobex.avatar.activity.user.ExchangeCenterActivity
import com.evrobex.avatar.activity.user.InviteCodeUserActivity
import com.evrobex.avatar.activity.user.PointRecordActivity
import com.evrobex.avatar.activity.user.WithdrawRecordActivity
import com.evrobex.avatar.databinding.HolderToolUserBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.ProtocolActivity

/**
 * BaseHolder inflates R.layout.holder_tool_user into parent, and the binding below wraps that
 * itemView.
 */
class UserToolHolder(context: Context, parent: ViewGroup) : BaseHolder(context,parent,R.layout.holder_tool_user) {
    private val mContext: Context
    private var mBindView: HolderToolUserBinding

    companion object {
        /**
         * The event name sent for the rights row. The holder starts nothing itself for that row,
         * so the owner of the RvEventCallback must react to this string.
         */
        const val EVENT_OPEN_RIGHT = "eventOpenRight"
    }

    init {
        // The context is kept because every branch needs it for drawables and for startActivity.
        mContext = context

        // Binding once in init lets every later bindDataByPos reuse the same view references
        // instead of looking them up again.
        mBindView = HolderToolUserBinding.bind(itemView)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Items that are not Strings are ignored, and the row keeps whatever an earlier bind set.
        if (data !is String) return
        mBindView.tvName.text = data

        // Matching uses exact string equality, so a label with extra spaces or different wording
        // falls through every branch.
        if (data == "权益管理") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_rights_user))
            // Installing a new listener on each bind drops the action of any label this holder
            // showed before.
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // pos is captured when the row is bound. If no callback was supplied, the
                    // click does nothing.
                    callback?.onClick(pos, EVENT_OPEN_RIGHT)
                }
            })
        } else if (data == "积分中心") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_point_center_user))
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // The activity is started directly from the holder's context, with no extras.
                    var intent = Intent(mContext, PointRecordActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "我的好友") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_my_account_user))
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    var intent = Intent(mContext, UserPlatfromActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "商务合作") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_business_user))
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    var intent = Intent(mContext, ProtocolActivity::class.java)
                    // ProtocolActivity reads the page heading from the title extra and the page
                    // address from the url extra.
                    intent.putExtra("title", "商务合作")
                    // The time is formatted with TimeUtils.SDF_1002 inside the click handler. The
                    // t query value is therefore taken when the user taps, not when the row was
                    // bound.
                    intent.putExtra("url", "https://business-form.example/share/base/form/YOUR_FORM_ID?t=" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002))
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "专属客服") {
            mBindView.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.iv_customer_service_user
                )
            )
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // Customer service goes through WxManager.launchKfc with a fixed service
                    // address instead of an in-app screen.
                    WxManager.getInstance().launchKfc(mContext, "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
                }
            })
        } else if (data == "意见反馈") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_report_user))
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    var intent = Intent(mContext, ProtocolActivity::class.java)
                    intent.putExtra("title", "意见反馈")
                    // Same pattern as the business page: a fixed page with the current time
                    // appended as t at click time.
                    intent.putExtra(
                        "url",
                        "https://txc.qq.com/products/YOUR_PRODUCT_ID?t=" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)
                    )
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "新手指引") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_guide_user))
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {

                }
            })
        } else if (data == "合作码") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_invite_code_user))
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // Like the other activity branches, this only starts the activity and passes
                    // no data.
                    var intent = Intent(mContext, InviteCodeUserActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "兑换中心") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_exchange_user))
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    var intent = Intent(mContext, ExchangeCenterActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "关于我们") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_about_us))
            mBindView.tvName.setText("关于我们")
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    var intent = Intent(mContext, AboutUsActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "提现记录") {
            mBindView.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.iv_withdraw_detail
                )
            )
            mBindView.tvName.setText("提现记录")
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    var intent = Intent(mContext, WithdrawRecordActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
        } else if (data == "红包记录") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_tools_redbag_user))
            mBindView.tvName.setText("红包记录")
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    var intent = Intent(mContext, RedBagOpenPageActivity::class.java)
                    mContext.startActivity(intent)
                }
            })
        }
    }
}
