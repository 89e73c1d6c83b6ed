/*
 * Row holder that inflates holder_tag_all_footer through BaseHolder and keeps a view binding over
 * it. Binding a position writes no view content and registers no click listener, whatever data it
 * receives.
 */
package com.evrobex.avatar.recyclerview.holder.guide

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTagAllFooterBinding
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class AllTagFooterHolder(private val mContext: Context, parent: ViewGroup):
    BaseHolder(mContext, parent, R.layout.holder_tag_all_footer) {

    /**
     * Built once per holder from itemView, so every later bind reuses the same binding.
     */
    private var mBindView = HolderTagAllFooterBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is UserTagItem) return

    }
}
