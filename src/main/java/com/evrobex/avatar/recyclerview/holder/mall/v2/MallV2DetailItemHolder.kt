/*
 * Shows one detail image in a RecyclerView; each item is an image URL String that bindDataByPos
 * passes to GlideNetUtil.loadUrlRejustHeight for the iv view.
 */
package com.evrobex.avatar.recyclerview.holder.mall.v2

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallV2DetailItemBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

/**
 * recyclerView item
 */
class MallV2DetailItemHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_mall_v2_detail_item) {
    private val mContext: Context = context
    private val mBindView: HolderMallV2DetailItemBinding = HolderMallV2DetailItemBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data that is not a String is ignored, so a recycled view keeps whatever image it last
        // showed.
        if (data is String) {
            GlideNetUtil.loadUrlRejustHeight(mContext, data, mBindView.iv)
        }
    }

}
