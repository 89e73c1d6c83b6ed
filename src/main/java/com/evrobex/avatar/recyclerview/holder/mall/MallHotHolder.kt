/*
 * Binds a MallTypeNavItem to a hot-category card. Its pic is loaded into the cover image, and a
 * tap on the card root opens a screen chosen by linkType, passing linkVal along. Data of any other
 * type is skipped, which leaves the view as the previous bind set it.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallTypeListActivity
import com.evrobex.avatar.databinding.HolderMallHotItemBinding
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

class MallHotHolder(context: Context, parent: ViewGroup): BaseHolder(context, parent, R.layout.holder_mall_hot_item) {
    val mContext = context
    private val mBindView = HolderMallHotItemBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallTypeNavItem) return

        GlideNetUtil.loadUrl(mContext, data.pic, mBindView.ivCover)
        // The listener is replaced on each bind, so a tap always acts on the item bound most
        // recently.
        mBindView.cvRoot.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // linkType "1" opens the category list with linkVal as the "iCatId" extra, and "2"
                // opens the web page with linkVal as "url". Any other value, or a null one, makes
                // the tap do nothing.
                if (data.linkType == "1"){
                    val intent = Intent(mContext, MallTypeListActivity::class.java)
                    intent.putExtra("iCatId", data.linkVal)
                    mContext.startActivity(intent)
                }else if (data.linkType == "2"){
                    val intent = Intent(mContext, NormalWebappActivity::class.java)
                    intent.putExtra("url", data.linkVal)
                    mContext.startActivity(intent)
                }
            }
        })
    }
}
