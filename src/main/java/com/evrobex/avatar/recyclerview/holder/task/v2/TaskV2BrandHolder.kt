/*
 * Binds one AplanListLiteItem as a brand card that shows its logo image and brand name, with a
 * blank spacer controlled by position. A tap on the card opens TaskV2DetailActivity for the item's
 * adId. The RvEventCallback is not used, and navigation starts directly from the holder.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.databinding.HolderTaskV2BrandBinding
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * 品牌任务holder
 */
class TaskV2BrandHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_v2_brand) {
    private val mContext: Context = context
    private var mBindView: HolderTaskV2BrandBinding = HolderTaskV2BrandBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AplanListLiteItem) {
            return
        }
        // The blank spacer is hidden only when pos is 0. Every other position shows it.
        if (pos == 0) {
            mBindView.viewBlank.visibility = View.GONE
        } else {
            mBindView.viewBlank.visibility = View.VISIBLE
        }
        // The image comes from data.logo, and the view named tvPrice shows brandName, not a price.
        GlideNetUtil.loadUrl(mContext, data.logo, mBindView.ivCover)
        mBindView.tvPrice.text = data.brandName

        // The listener is replaced on each bind and captures this bind's data, so the card opens
        // the item currently shown.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(vi: View?) {
                // The "iadId" extra key must match the key TaskV2DetailActivity reads for the id.
                val it = Intent(mContext, TaskV2DetailActivity::class.java)
                it.putExtra("iadId", data.adId)
                mContext.startActivity(it)
            }

        })

    }
}
