/*
 * Shows one AdPBannerItem as an image loaded from its url through GlideNetUtil. Tapping the image
 * opens NormalWebappActivity with the item's link. bindDataByPos sets up the image and the
 * listener, and clickBanner decides whether navigation happens.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2BannerBinding
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

/**
 * 轮播图holder
 */
class TaskV2BannerHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_v2_banner) {
    private val mContext: Context = context
    private var mBindView: HolderTaskV2BannerBinding = HolderTaskV2BannerBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AdPBannerItem) {
            return
        }
        val item = data
        // item.url is passed to GlideNetUtil unchanged, with no check here for null or empty
        // values.
        GlideNetUtil.loadUrl(mContext, item.url, mBindView.ivCover)

        // The listener is replaced on each bind, so a tap always acts on the item bound most
        // recently, not one from an earlier use of this view.
        mBindView.ivCover.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(vi: View?) {
                clickBanner(item)
            }

        })

    }

    /**
     * A null or empty link makes the tap do nothing. Otherwise the link is sent under the "url"
     * extra, which is the key the opened activity has to read.
     */
    private fun clickBanner(data: AdPBannerItem) {
        if (data.link != null && data.link.isNotEmpty()
        ) {
            val it = Intent(mContext, NormalWebappActivity::class.java)
            it.putExtra("url", data.link)
            mContext.startActivity(it)
        }
    }
}
