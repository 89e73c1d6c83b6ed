/*
 * Binds one tag-type header made of a name and an arrow. Checked types use blue text and a blue
 * arrow, while others use translucent black text and a black arrow. The arrow's rotation shows
 * whether the item is open. A tap reports the position with EVENT_CLOSE when the item is open and
 * EVENT_OPEN when it is closed; the listener is left to change the flags and rebind.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskTagTypeBinding
import com.evrobex.avatar.model.vo.task.TaskTagTypeVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskTagTypeHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_tag_type) {

    private val mContext: Context
    private val mBindView: HolderTaskTagTypeBinding


    init {
        mContext = context
        mBindView = HolderTaskTagTypeBinding.bind(itemView)
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskTagTypeVo) {
            return
        }
        mBindView.tvName.text = data.name

        if (data.isChecked) {
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
            mBindView.ivArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_arrow_blue))
        } else {
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))
            mBindView.ivArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_arrow_black))
        }

        if (data.isOpen) {
            // When open, the arrow drawable is shown unrotated; when closed, it is turned 180
            // degrees.
            mBindView.ivArrow.rotation = 0f
        } else {
            mBindView.ivArrow.rotation = 180f
        }

        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                // isOpen is read from the bound item at tap time, so the event reflects the flag
                // as it is then, even if it changed after binding.
                if (data.isOpen) {
                    callback?.onClick(pos, EVENT_CLOSE)
                } else {
                    callback?.onClick(pos, EVENT_OPEN)
                }
            }
        })
    }

    override fun initView() {

    }

    /**
     * These event names are passed as the second argument of onClick, and listeners compare
     * against these exact values.
     */
    companion object {
        // 点击事件
        val EVENT_OPEN = "eventOpen"
        val EVENT_CLOSE = "eventClose"
    }
}
