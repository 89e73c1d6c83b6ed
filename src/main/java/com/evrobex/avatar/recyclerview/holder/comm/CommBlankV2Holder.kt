/*
 * Shows an empty-state row whose image and caption come from the constructor, with a default
 * caption and drawable. bindDataByPos applies both only for String items, so an instance renders
 * the same content whatever the item's value.
 */
package com.evrobex.avatar.recyclerview.holder.comm

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderCommonBlankV2Binding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.tools.setImageRes

class CommBlankV2Holder(
    context: Context,
    parent: ViewGroup,
    val content: String = "暂无数据",
    val drawableRes: Int = R.drawable.iv_blank_record_task
) : BaseHolder(context, parent, R.layout.holder_common_blank_v2) {
    private val mContext = context
    private var mBindView = HolderCommonBlankV2Binding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // A non-String item skips binding, so the views keep the layout's own defaults or whatever
        // an earlier bind set.
        if (data !is String) return

        mBindView.ivNoData.setImageRes(mContext,drawableRes)
        mBindView.tvNoData.text = content
    }

    override fun initView() {
    }


}
