/*
 * Shows one banner page: loads the item's picture into ivCover and makes a tap open either the
 * category list screen or the web screen, depending on linkType.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallTypeListActivity
import com.evrobex.avatar.databinding.HolderMallBannerItemBinding
import com.evrobex.avatar.model.bean.MallProductTypeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

class MallBannerItemHolder(private val mContext: Context, parent: ViewGroup) :
    BaseHolder(mContext, parent, R.layout.holder_mall_banner_item) {

    private val mBindView = HolderMallBannerItemBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(
        data: Any,
        pos: Int,
        callback: RvEventCallback?
    ) {
        // Any other data type returns early, leaving the image and click listener from the
        // previous bind in place.
        if (data !is MallProductTypeItem) {
            return
        }
        GlideNetUtil.loadUrl(mContext, data.pic, mBindView.ivCover)
        // A new listener is set on every bind, so a recycled view opens the link of its current
        // item; clicks reach intervalOnClick through IntervalOnClickListener.
        mBindView.ivCover.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // linkType "1" passes linkVal as extra "iCatId" to the category list, "2" passes
                // it as "url" to the web screen, and any other value makes the tap do nothing.
                if(data.linkType == "1"){
                    val intent = Intent(mContext, MallTypeListActivity::class.java)
                    intent.putExtra("iCatId", data.linkVal)
                    mContext.startActivity(intent)
                }else if(data.linkType == "2"){
                    val intent = Intent(mContext, NormalWebappActivity::class.java)
                    intent.putExtra("url", data.linkVal)
                    mContext.startActivity(intent)
                }
            }

        })
    }


}
