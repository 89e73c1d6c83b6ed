/*
 * Binds one navigation entry: it loads the entry's picture into the image view and routes a click
 * by linkType, passing linkVal to the category list screen under "iCatId" or to the web screen
 * under "url". Each bind installs a fresh listener that captures the current item, so a recycled
 * holder never opens the previous entry.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallTypeListActivity
import com.evrobex.avatar.databinding.HolderMall1nItemBinding
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

class Mall1nNavItemHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_mall_1n_item) {
    override fun initView() {
    }

    private val mContext = context

    private var mBindView: HolderMall1nItemBinding = HolderMall1nItemBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallTypeNavItem) return
        GlideNetUtil.loadUrl(mContext, data.pic, mBindView.iv)
        // The listener is set on the root, so a tap anywhere on the cell counts.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // "1" opens a category list, "2" opens a web page
                when (data.linkType) {
                    "1"->{
                        val intent = Intent(mContext, MallTypeListActivity::class.java)
                        intent.putExtra("iCatId", data.linkVal)
                        mContext.startActivity(intent)
                    }
                    "2"->{
                        val intent = Intent(mContext, NormalWebappActivity::class.java)
                        intent.putExtra("url", data.linkVal)
                        mContext.startActivity(intent)
                    }
                }
            }
        })
    }
}
