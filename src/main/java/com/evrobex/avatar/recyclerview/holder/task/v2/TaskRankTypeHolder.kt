/*
 * Renders one tab of the ranking-type selector from a TabVo, styling it by isChecked. Taps are
 * reported back through the adapter callback with the bound position.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskRankTypeBinding
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskRankTypeHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_rank_type) {

    private val mContext: Context = context
    private var mBindView = HolderTaskRankTypeBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Other item classes return without touching the view.
        if (data !is TabVo) {
            return
        }

        mBindView.zztvName.text = data.name
        // Both branches set the background and text color, so a recycled tab loses the highlight
        // when it is bound unchecked.
        if (data.isChecked) {
            mBindView.zztvName.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.c_gold_f0cb95))
            mBindView.zztvName.setTextColor(
                ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        } else {
            mBindView.zztvName.setBackgroundColor(
                ContextCompat.getColor(mContext, android.R.color.transparent))
            mBindView.zztvName.setTextColor(
                ContextCompat.getColor(mContext, R.color.c_black_0f1017))
        }
        // Each bind installs a new listener that captures this bind's pos. With a null callback,
        // taps do nothing.
        mBindView.zztvName.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                callback?.onClick(pos, "")
            }
        })
    }

    override fun initView() {}

}
