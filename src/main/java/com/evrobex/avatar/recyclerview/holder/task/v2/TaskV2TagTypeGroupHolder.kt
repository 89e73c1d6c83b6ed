/*
 * Binds an AplanTypeGroup header row. When an item is checked, its name shows in orange; otherwise
 * the group name shows in black. The arrow is turned by iIsOpen, and a click hands EVENT_OPEN and
 * the position to the callback. The holder never changes iIsOpen itself, so the callback's owner
 * must update the group and rebind for the arrow to turn.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2TagTypeBinding
import com.evrobex.avatar.model.bean.AplanTypeGroup
import com.evrobex.avatar.model.bean.AplanTypeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * <p>标签分类 组布局</p>
 *
 */
class TaskV2TagTypeGroupHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_v2_tag_type) {
    //拿到绑定的控件
    private val mContext: Context = context
    private var mBindView: HolderTaskV2TagTypeBinding = HolderTaskV2TagTypeBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AplanTypeGroup) {
            return
        }
        val group = data
        val checkedItem = getCheckedItem(group)
        // A checked item whose id is "-9999" is shown like no selection, so the group name and
        // black colour appear.
        if (checkedItem != null && checkedItem.id != "-9999") {
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.tvName.text = checkedItem?.name
        } else {
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_0f1017))
            mBindView.tvName.text = group.name
        }
        // Rotation is set in both states, because a recycled view keeps its last rotation.
        if (group.iIsOpen) {
            mBindView.ivArrow.setRotation(180f)
        } else {
            mBindView.ivArrow.setRotation(0f)
        }
        //打开分组
        mBindView.getRoot().setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                if (callback != null) {
                    callback.onClick(pos, EVENT_OPEN)
                }
            }
        })
    }

    /**
     * Returns the first item whose isChecked is true. Comparing with true also treats a null value
     * as unchecked. For example, [unchecked, A checked, B checked] gives A, and an empty list
     * gives null.
     */
    private fun getCheckedItem(data: AplanTypeGroup): AplanTypeItem? {
        val list = data.data.filter { it.isChecked == true }
        return if (list.isEmpty())
            null
        else
            list[0]
    }

    /**
     * EVENT_OPEN is the event key passed to RvEventCallback.onClick, so the receiver can tell an
     * open request apart from other events.
     */
    companion object {
        //打开分组
        val EVENT_OPEN = "eventOpen"
    }
}
