/*
 * Binds one second-level tag and sizes its cell to fit the name. Names of up to four characters
 * get fixed widths for both the text view and the root. Longer names are measured with the text
 * view's paint, and fixed dimensions are added to that width. The checked flag picks the text
 * colour, and taps report the position to the callback, which TaskTagHolder uses to move the
 * single selection.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskTagL2Binding
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskTagL2Holder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_tag_l2) {

    private val mContext: Context
    private val mBindView: HolderTaskTagL2Binding

    /**
     * Caches the text paint of zztvName, taken on the first long name and reused on later binds of
     * this holder.
     */
    private var mPaint : Paint? = null

    init {
        mContext = context
        mBindView = HolderTaskTagL2Binding.bind(itemView)
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskTagItem) {
            return
        }
        //动态计算列表宽度
        if ((""+data.name).length <= 4) {
            // Short names give the text view size_55 and the root size_66, so every such cell has
            // the same width.
            var layoutParams = mBindView.zztvName.layoutParams
            layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_55).toInt()
            // Reassigning the params makes the view request a new layout with the changed width.
            mBindView.zztvName.layoutParams = layoutParams
            mBindView.zztvName.text = data.name

            layoutParams = mBindView.flItemRoot.layoutParams
            layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_66).toInt()
            mBindView.flItemRoot.layoutParams = layoutParams
        } else {
            if (mPaint == null) {
                mPaint = mBindView.zztvName.paint
            }
            // measureText returns the name's width in pixels at the current text size. The 1f
            // fallback applies only if the paint is still null. The name is non-null here, because
            // a null name takes the short path.
            val tvNameSize = mPaint?.measureText(data.name) ?: 1f
            YTLogger.d("tvNameSize---" + tvNameSize + "---" + DipUtil.px2dip(mContext, tvNameSize))
            var layoutParams = mBindView.zztvName.layoutParams
            // The text view gets the measured width plus size_11, and the root gets the measured
            // width plus size_22. For example, a 120px name with size_11 at 20px gives a 140px
            // text view.
            layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_11).toInt() + tvNameSize.toInt()
            mBindView.zztvName.layoutParams = layoutParams
            mBindView.zztvName.text = data.name

            layoutParams = mBindView.flItemRoot.layoutParams
            layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_22).toInt() + tvNameSize.toInt()
            mBindView.flItemRoot.layoutParams = layoutParams
        }

        if (data.isChecked) {
            mBindView.zztvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        } else {
            mBindView.zztvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))
        }

        mBindView.zztvName.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, "")
            }
        })
    }

    override fun initView() {

    }
}
