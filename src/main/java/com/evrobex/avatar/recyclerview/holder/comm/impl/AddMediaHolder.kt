/*
 * Shows an "add" tile in a media list. For String items it sets the caption from the constructor
 * and turns a tap on the add area into a callback carrying the row position and EVENT_ADD.
 */
package com.evrobex.avatar.recyclerview.holder.comm.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderAddImageBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class AddMediaHolder(
    context: Context,
    parent: ViewGroup,
    val desc: String = "添加图片"
) : BaseHolder(context, parent, R.layout.holder_add_image) {
    private val mContext = context
    private var mBindView = HolderAddImageBinding.bind(itemView)

    companion object {
        // This key is passed to RvEventCallback.onClick alongside the position, so the receiver
        // can tell this tap apart from other events.
        val EVENT_ADD = "eventAdd"
    }


    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is String) return
        mBindView.tvDesc.text = desc

        // A new listener is set on every bind, so the captured pos is the one from the latest
        // bind. If callback is null, taps do nothing.
        mBindView.zzflAdd.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_ADD)
            }
        })
    }

    override fun initView() {
    }
}
