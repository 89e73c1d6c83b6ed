package com.evrobex.avatar.recyclerview.holder.base

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderSimpleBinding
import com.evrobex.avatar.model.bean.SimpleBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback

/**
 * simple示例holder
 */
class SimpleHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_simple) {

    private val mBindView: HolderSimpleBinding = HolderSimpleBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // The demo layout is an empty frame, so a SimpleBean row has nothing to show.
        if (data !is SimpleBean) return
    }
}
