/*
 * Binds one first-level tag to a cell in the horizontal row: it shows the tag's name, colours it
 * blue when checked and dark grey otherwise, and forwards taps to the callback with the item
 * position and an empty event name. TaskTagHolder's callback uses that position to move the single
 * selection and swap the second-level list.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskTagL1Binding
import com.evrobex.avatar.model.vo.task.TaskTagVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskTagL1Holder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_tag_l1) {

    private val mContext: Context
    private val mBindView: HolderTaskTagL1Binding


    init {
        mContext = context
        mBindView = HolderTaskTagL1Binding.bind(itemView)
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Items of any other type leave the cell as it was last bound.
        if (data !is TaskTagVo) {
            return
        }
        // The first cell hides the viewHolder view and every later cell shows it. Both branches
        // set visibility, so a recycled cell never keeps the state of its previous position.
        if (pos == 0) {
            mBindView.viewHolder.visibility = View.GONE
        } else {
            mBindView.viewHolder.visibility = View.VISIBLE
        }
        mBindView.tvItemName.text = data.name

        if (data.isChecked) {
            mBindView.tvItemName.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        } else {
            mBindView.tvItemName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))
        }

        // The listener captures this bind's pos; because each selection change notifies the
        // adapter and rebinds, the captured position stays current.
        mBindView.tvItemName.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, "")
            }
        })
    }

    override fun initView() {

    }
}
