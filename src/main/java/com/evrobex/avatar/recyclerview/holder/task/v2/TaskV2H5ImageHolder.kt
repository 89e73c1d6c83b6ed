/*
 * Loads the image of a TaskV2H5Vo from its URL into an image view. Tapping the image opens a
 * preview of that same URL, so the displayed and previewed images always share one source. The row
 * callback is never used.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2H5ImageBinding
import com.evrobex.avatar.model.vo.task.v2.TaskV2H5Vo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskV2H5ImageHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_task_v2_h5_image){

    private var mBindView: HolderTaskV2H5ImageBinding = HolderTaskV2H5ImageBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // When the data is of another type, both the image and the click listener stay as set by
        // the previous bind.
        if (data !is TaskV2H5Vo) {
            return
        }
        GlideNetUtil.loadUrl(mContext,data.url,mBindView.iv)
        // The listener captures this bind's data, so it must be set again on every bind to follow
        // view recycling.
        mBindView.iv.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                PageUtil.toPreViewImage(mContext, data.url)
            }
        })
    }
}
