/*
 * Supplies banner pages for the com.youth.banner widget from a list of AdPBannerItem. Each page is
 * a bare ImageView held in BannerViewHolder.
 */
package com.evrobex.avatar.recyclerview.adapter.task.v2

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.evrobex.avatar.model.bean.AdPBannerItem

class TaskImageAdapter(mDatas: List<AdPBannerItem>) :
    BannerAdapter<AdPBannerItem, TaskImageAdapter.BannerViewHolder>(mDatas) {
    inner class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

    override fun onBindView(holder: BannerViewHolder?, data: AdPBannerItem?, position: Int, size: Int) {
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The page ImageView is built in code, sized to fill the banner, and CENTER_CROP scaled so
        // the image covers the page and any overflow is cut off.
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return BannerViewHolder(imageView)
    }
}
