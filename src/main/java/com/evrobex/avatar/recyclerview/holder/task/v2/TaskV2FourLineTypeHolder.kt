/*
 * Binds one selectable type entry, an AplanTypeItem, into a row that shows its name, a divider and
 * a highlight color. When the name is tapped, the row reports its position and EVENT_CHECKED_TAG
 * through the callback. The checked state itself is kept on the item, so a rebind after the
 * callback updates the data is what repaints the color.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2FourLineTypeBinding
import com.evrobex.avatar.model.bean.AplanTypeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskV2FourLineTypeHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_task_v2_four_line_type){

    companion object {
        val EVENT_CHECKED_TAG = "eventCheckedTag"
    }

    private var mBindView: HolderTaskV2FourLineTypeBinding = HolderTaskV2FourLineTypeBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any other data type leaves the row exactly as it was last bound.
        if (data !is AplanTypeItem) {
            return
        }
        // Positions 0 to 3 get no divider, so the first four entries appear without one.
        if (pos < 4) {
            mBindView.viewDivider.visibility = View.GONE
        }else {
            mBindView.viewDivider.visibility = View.VISIBLE
        }

        mBindView.zztv.text = data.name
        // Only a value of exactly true turns the text orange; anything else, including null, gives
        // the black color.
        if (data.isChecked == true) {
            mBindView.zztv.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        }else {
            mBindView.zztv.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_0f1017))
        }

        // The listener is replaced on every bind, so a recycled view always reports the position
        // it was most recently bound to.
        mBindView.zztv.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                callback?.onClick(pos, EVENT_CHECKED_TAG)
            }
        })
    }
}
