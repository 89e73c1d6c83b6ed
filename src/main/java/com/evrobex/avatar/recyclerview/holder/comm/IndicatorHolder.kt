/*
 * Shows one of two alternative views for an IndicatorVo item: the checked view when isChecked is
 * true, the unchecked one otherwise. Items of any other type leave the row untouched.
 */
package com.evrobex.avatar.recyclerview.holder.comm

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderIndicatorBinding
import com.evrobex.avatar.model.vo.comm.IndicatorVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class IndicatorHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_indicator) {
    private val mContext = context
    private var mBindView = HolderIndicatorBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is IndicatorVo) return

        // Each branch sets both views because holders are reused. For example, a row first bound
        // as checked and later rebound as unchecked must hide zztvChecked again, or it would show
        // both views.
        if (data.isChecked) {
            mBindView.zztvChecked.visibility = View.VISIBLE
            mBindView.zztvUnChecked.visibility = View.GONE
        } else {
            mBindView.zztvChecked.visibility = View.GONE
            mBindView.zztvUnChecked.visibility = View.VISIBLE
        }
    }

    override fun initView() {
    }
}
