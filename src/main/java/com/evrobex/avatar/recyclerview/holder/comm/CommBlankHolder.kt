/*
 * Shows a fixed placeholder image in a list row. bindDataByPos accepts only String items and never
 * reads their value, so every bound row shows the same drawable.
 */
package com.evrobex.avatar.recyclerview.holder.comm

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderCommonBlackBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class CommBlankHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_common_black) {
    private val mContext = context
    /**
     * The binding is built over itemView, so the layout given to BaseHolder must be the one this
     * binding class was generated from.
     */
    private var mBindView = HolderCommonBlackBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is String) return

        mBindView.ivLogo.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.iv_blank_comm_01
            )
        )
    }

    override fun initView() {
    }


}
