/*
 * Shows one banner image in the mall home header row by loading a fixed image URL into the
 * streamer view through GlideNetUtil.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallV2HeaderBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

class MallHomeV2HeaderHolder(context: Context, parent: ViewGroup): BaseHolder(context, parent, R.layout.holder_mall_v2_header){
    private val mContext = context
    private val mBindView = HolderMallV2HeaderBinding.bind(itemView)


    override fun initView() {

    }

    /**
     * The bound data and pos are ignored, so every bind loads the same URL and each header row
     * shows the same picture.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        val ivStreamer2 = mBindView.ivStreamer2
        showStreamer("https://gd-hbimg.huaban.com/95ff91d3f67879b491db3553e5df458cedf5627b4f951-czZ252_fw658webp",ivStreamer2)


    }


    private fun showStreamer(url:String, iv: ImageView) {
        GlideNetUtil.loadUrl(mContext, url, iv)
    }

}
