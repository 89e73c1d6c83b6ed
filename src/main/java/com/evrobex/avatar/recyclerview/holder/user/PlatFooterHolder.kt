/*
 * Draws the footer row of the platform list; binding returns early unless the data is a String,
 * and otherwise only reads the root layout's params.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatFooterBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

/**
 * 平台列表底部
 */
class PlatFooterHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_plat_footer) {

    private val mContext: Context = context
    private var mBindView = HolderPlatFooterBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is String) return

        val layoutParam = mBindView.llItemRoot.layoutParams
    }

    override fun initView() {
    }
}
