/*
 * Shows the same image-and-caption empty-state row as the constructor-supplied variant, but
 * without a type check. Any item of any type is bound to the constructor's drawable and text, and
 * neither the item nor pos is read.
 */
package com.evrobex.avatar.recyclerview.holder.comm

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderCommonBlankV3Binding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.tools.setImageRes

class CommBlankV3Holder(
    context: Context,
    parent: ViewGroup,
    val content: String = "暂无数据",
    val drawableRes: Int = R.drawable.iv_blank_record_task
) : BaseHolder(context, parent, R.layout.holder_common_blank_v3) {
    private val mContext = context
    private var mBindView = HolderCommonBlankV3Binding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        mBindView.ivNoData.setImageRes(mContext,drawableRes)
        mBindView.tvNoData.text = content
    }

    override fun initView() {
    }


}
