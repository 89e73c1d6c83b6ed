/*
 * Binds one tag as a cell whose background and text colour both follow the checked flag: light
 * blue with blue text when checked, light grey with near-black text otherwise. Taps report the
 * item position with an empty event name. The holder never changes isChecked itself; the
 * callback's owner must update the item and rebind for the colours to change.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskTagV2Binding
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskTagV2Holder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_tag_v2) {

    private val mContext: Context
    private val mBindView: HolderTaskTagV2Binding


    init {
        mContext = context
        mBindView = HolderTaskTagV2Binding.bind(itemView)
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data that is not a TaskTagItem leaves the view as it was last bound.
        if (data !is TaskTagItem) {
            return
        }
        mBindView.zztvTag.text = data.name

        if (data.isChecked) {
            mBindView.zztvTag.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_ecf9fe))
            mBindView.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        } else {
            mBindView.zztvTag.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f3f3f3))
            mBindView.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        }

        // A new listener is set on every bind, so the reported pos matches the item that this
        // recycled holder currently shows.
        mBindView.zztvTag.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, "")
            }
        })
    }

    override fun initView() {

    }
}
