/*
 * Binds one AplanTypeItem as a single-line, selectable type row. The row shows the item's name, in
 * orange when isChecked is true and black otherwise, with a divider that is hidden on the first
 * row. The holder never changes the selection itself: a tap reports the position and
 * TaskV2FourLineTypeHolder.EVENT_CHECKED_TAG to the RvEventCallback. Any change to isChecked, and
 * the rebind that shows it, happen outside this class.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2OneLineTypeBinding
import com.evrobex.avatar.model.bean.AplanTypeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskV2OneLineTypeHolder(
    context: Context,
    parent: ViewGroup,
) : BaseHolder(
    context,
    parent,
    R.layout.holder_task_v2_one_line_type,
) {

    private val mContext: Context = context

    private var mBindView: HolderTaskV2OneLineTypeBinding

    init {
        mBindView = HolderTaskV2OneLineTypeBinding.bind(itemView)
    }

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AplanTypeItem) {
            return
        }
        if (pos == 0) {
            mBindView.viewDivider.visibility = View.GONE
        } else {
            mBindView.viewDivider.visibility = View.VISIBLE
        }
        mBindView.tvOneLine.text = data.name
        // Comparing with true makes a null isChecked count as unchecked.
        if (data.isChecked == true) {
            mBindView.tvOneLine.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.c_orange_ff8f1f
                )
            )
        } else {
            mBindView.tvOneLine.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.c_black_0f1017
                )
            )
        }
        // With a null callback the tap does nothing. The listener is replaced on each bind, so the
        // reported pos always matches the row's current position.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                callback?.onClick(pos, TaskV2FourLineTypeHolder.EVENT_CHECKED_TAG)
            }
        })
    }

}
