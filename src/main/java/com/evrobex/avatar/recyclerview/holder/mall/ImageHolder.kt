/*
 * Shows a single image in the mall list: the bound item is a String, passed as a url to
 * GlideNetUtil.loadUrlRejustHeight with the holder's ImageView. Any non-String item is ignored,
 * leaving whatever the recycled view showed before.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderImageBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

class ImageHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_image) {
    private val mContext=context
    private var mBindView: HolderImageBinding = HolderImageBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is String) {
            GlideNetUtil.loadUrlRejustHeight(mContext,data,mBindView.iv)
        }
    }
}
