/*
 * Draws one step of a shipment-tracking timeline: status, time and description text, a dot, and
 * connecting lines. bindDataByPos ignores data that is not a MallOrderExpressItem and styles the
 * row by position. Index 0 is highlighted in orange, and later entries are grey. A step with a
 * status gets a larger dot and a visible status label, while one without gets a small dot. After
 * binding, a task posted to the main looper matches the height of llLine3 to the measured height
 * of tvDesc.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderExpressLogBinding
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

/**
 * <pre>
 * desc     :物流信息
 */
class OrderExpressLogHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_express_log) {
    private val mContext: Context
    private var mBindView: HolderExpressLogBinding

    init {
        mContext = context
        mBindView = HolderExpressLogBinding.bind(itemView)
    }

    public override fun initView() {}
    public override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallOrderExpressItem) {
            return
        }
        // Only the first row hides viewLine1. Every later row shows it again, so a recycled holder
        // never keeps the hidden state.
        if (pos == 0) {
            mBindView.viewLine1.visibility = View.GONE
        } else {
            mBindView.viewLine1.visibility = View.VISIBLE
        }
        mBindView.tvStepName.text = data.status
        mBindView.tvDate.text = data.time
        // Row 0 hides view11 and gets orange for the dot, status and date, while every other row
        // is grey. For example, pos 2 shows view11 with a grey dot and grey text.
        if (pos == 0) {
            mBindView.view11.visibility = View.GONE
            mBindView.zztvBall.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8b4d))
            mBindView.tvStepName.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8b4d))
            mBindView.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8b4d))
        } else {
            mBindView.view11.visibility = View.VISIBLE
            mBindView.zztvBall.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_dddddd))
            mBindView.tvStepName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_dddddd))
            mBindView.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_dddddd))
        }
        // view19 is hidden only on the row at pos 1 and is shown on all others, including row 0.
        if (pos == 1) {
            mBindView.view19.visibility = View.GONE
        } else {
            mBindView.view19.visibility = View.VISIBLE
        }
        if (pos == 1) {
            mBindView.view19.visibility = View.GONE
        } else {
            mBindView.view19.visibility = View.VISIBLE
        }
        // A null or empty status hides the label and shrinks the dot. With a status the dot has
        // radius yssize_size_6 and side yssize_size_12, and without one it has radius
        // yssize_size_3 and side yssize_size_6. In both cases the radius is half the side, so the
        // dot is drawn round.
        if (data.status != null && data.status != "") {
            mBindView.tvStepName.visibility = View.VISIBLE
            mBindView.zztvBall.radius = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_6)
            val layoutParams = mBindView.zztvBall.layoutParams
            layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()
            layoutParams.height = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12).toInt()
            mBindView.zztvBall.layoutParams = layoutParams
        } else {
            mBindView.tvStepName.visibility = View.GONE
            mBindView.zztvBall.radius = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_3)
            val layoutParams = mBindView.zztvBall.layoutParams
            layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_6).toInt()
            layoutParams.height = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_6).toInt()
            mBindView.zztvBall.layoutParams = layoutParams
        }
        // isLast comes from the data, not from pos, so the row the data marks as last hides
        // viewLine3 whatever the list length.
        if (data.isLast) {
            mBindView.viewLine3.visibility = View.GONE
        } else {
            mBindView.viewLine3.visibility = View.VISIBLE
        }
        // The description text is dark only in the top row, which matches that row's orange
        // highlight.
        if (pos == 0) {
            mBindView.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))
        } else {
            mBindView.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_dddddd))
        }
        mBindView.tvDesc.text = data.context
        // 等描述文本布局完成后，让竖线高度跟随描述高度
        Handler(Looper.getMainLooper()).postDelayed({
            val params10 = mBindView.llLine3.layoutParams
            // The height is in pixels and replaces whatever height llLine3 had, so the line grows
            // or shrinks with the description on each bind.
            params10.height = mBindView.tvDesc.height
            mBindView.llLine3.layoutParams = params10
        }, 100)
    }
}
