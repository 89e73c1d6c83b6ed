/*
 * Shows a banner image loaded from the item's url and, on tap, opens NormalWebappActivity with the
 * item's link. The image address (url) and the tap target (link) are separate fields, so a banner
 * can show its image while tapping it does nothing.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskBannerBinding
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

class TaskBannerHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_task_banner) {

    private val mContext: Context = context
    private var mBindView: HolderTaskBannerBinding = HolderTaskBannerBinding.bind(itemView)

    override fun initView() {}

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is AdPBannerItem) {
            GlideNetUtil.loadUrl(mContext, data.url, mBindView.ivBanner)
            mBindView.ivBanner.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    clickBanner(data)
                }
            })
        }
    }

    /**
     * A null or empty link makes the tap do nothing; otherwise link, not the image url, is sent
     * under the extra key "url".
     */
    private fun clickBanner(data: AdPBannerItem) {
        if (data.link == null || data.link == "") {

        } else {
            val intent: Intent = Intent(mContext, NormalWebappActivity::class.java)
            intent.putExtra("url", data.link)
            mContext.startActivity(intent)
        }
    }
}
