/*
 * Shows one image in a preview list. For String items it hands the string to
 * GlideNetUtil.loadAvatar as the image source and maps two taps to callback events, each sent with
 * the row position: a tap on the image sends EVENT_EXPAND, and a tap on the delete area sends
 * EVENT_DELETED.
 */
package com.evrobex.avatar.recyclerview.holder.comm.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderImagePreviewBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ImagePreViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_image_preview) {
    private val mContext = context
    private var mBindView = HolderImagePreviewBinding.bind(itemView)

    /**
     * Both taps on a row report the same pos, so these keys are what let one RvEventCallback tell
     * an expand apart from a delete.
     */
    companion object {
        val EVENT_EXPAND = "eventExpand"
        val EVENT_DELETED = "eventDeleted"
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is String) return

        // data is already smart-cast to String here, so toString returns the same value.
        GlideNetUtil.loadAvatar(mContext, data.toString(), mBindView.ivImg)

        mBindView.ivImg.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_EXPAND)
            }
        })

        // Both listeners are replaced on each bind so that a recycled row reports its current
        // position. If callback is null, both taps are ignored.
        mBindView.zzflDeleted.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_DELETED)
            }
        })
    }


    override fun initView() {

    }
}
