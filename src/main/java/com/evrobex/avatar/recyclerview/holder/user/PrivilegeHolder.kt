/*
 * Shows a PrivilegeItem as an icon and a name, and ignores data of any other type. The name colour
 * is set only for type "1" or "2". Any other type keeps whatever colour this recycled row had from
 * its last bind.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderAgentItemBinding
import com.evrobex.avatar.model.bean.PrivilegeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class PrivilegeHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_agent_item) {

    private val mContext: Context
    private var mBindView: HolderAgentItemBinding

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is PrivilegeItem) return
        data.apply {
            // icon is used as a drawable resource id, so it must name an existing drawable or
            // getDrawable throws.
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, icon))
            mBindView.tvName.text = name
            if (type == "1") {
                mBindView.tvName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_black_666666
                    )
                )
            } else if (type == "2") {
                mBindView.tvName.setTextColor(
                    ContextCompat.getColor(mContext, R.color.c_black_666666)
                )
            }
        }
    }

    init {
        mContext = context
        // The binding wraps the item view inflated from holder_agent_item and is reused for every
        // bind of this holder.
        mBindView = HolderAgentItemBinding.bind(itemView)
    }

    override fun initView() {
    }
}
