/*
 * Shows one banner item on a detail screen as an image or a video cover, and opens a full-screen
 * page for it on tap. assetType picks the path: "2" loads url as an image and starts
 * ImageExpandActivity with url under iImageUrl. "1" loads iCover, shows the play icon and starts
 * VideoPlayActivity with url under videoUrl.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.VideoPlayActivity
import com.evrobex.avatar.activity.task.ImageExpandActivity
import com.evrobex.avatar.databinding.HolderTaskDetailBannerBinding
import com.evrobex.avatar.model.bean.AdpDetailBannerItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskDetailBannerHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_detail_banner) {

    private val mContext = context
    private var mBindView = HolderTaskDetailBannerBinding.bind(itemView)

    override fun bindDataByPos(
        data: Any,
        pos: Int,
        callback: RvEventCallback?
    ) {
        if (data !is AdpDetailBannerItem)
            return
        // For any other assetType nothing is changed, so a recycled view keeps the previous item's
        // picture, play-icon state and click target.
        if (data.assetType == "2") {
            mBindView.ivPlay.visibility = View.GONE
            GlideNetUtil.loadUrl(mContext, data.url, mBindView.ivPic)
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    // The listener captures the item bound now, and each rebind replaces it, so a
                    // tap always opens the row's current item.
                    val intent = Intent(mContext, ImageExpandActivity::class.java)
                    intent.putExtra("iImageUrl", data.url)
                    mContext.startActivity(intent)
                }
            })
        } else if (data.assetType == "1") {
            // The play icon is set in both branches because the same holder can be reused for an
            // image after a video, or a video after an image.
            mBindView.ivPlay.visibility = View.VISIBLE
            GlideNetUtil.loadUrl(mContext, data.iCover, mBindView.ivPic)
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    val intent = Intent(mContext, VideoPlayActivity::class.java)
                    intent.putExtra("videoUrl", data.url)
                    mContext.startActivity(intent)
                }
            })
        }
    }

    override fun initView() {

    }
}
