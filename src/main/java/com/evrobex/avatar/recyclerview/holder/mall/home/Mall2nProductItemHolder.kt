/*
 * Binds one product card in the two-column grid: cover image, title, the current price split into
 * integer and decimal parts, and a struck-through original price. Clicking the card opens
 * MallV2DetailActivity for that product.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.databinding.HolderMallHomeV2ItemBinding
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class Mall2nProductItemHolder(
    private val mContext: Context,
    parent: ViewGroup,
) : BaseHolder(
    context = mContext,
    parent = parent,
    layoutId = R.layout.holder_mall_home_v2_item
) {
    private val mBindView = HolderMallHomeV2ItemBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallProductItem) return

        mBindView.tvTitle.text = "     ${data.title}"
        GlideNetUtil.loadUrl(mContext, data.pic, mBindView.ivCover)

        // The listener is set on every bind so it captures the current item; a recycled card opens
        // the detail of the product it now shows, not an earlier one.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                val intent = Intent(mContext, MallV2DetailActivity::class.java)
                intent.putExtra("pid", data.pid)
                mContext.startActivity(intent)
            }
        })
        showMoney(
            StrUtil.formatLocalMoney(data.priceReTail),
            StrUtil.formatLocalMoney(data.priceMarket)
        )
    }

    override fun initView() {

    }

    /**
     * priceMin is split on the dot so the integer and the fraction can go in separate views:
     * "128.50" gives "128" and ".50", while "128" gives "128" and an empty decimal view.
     */
    private fun showMoney(priceMin: String, priceMax: String) {
        val list = priceMin.split(".")
        if (list.size == 1) {
            mBindView.tvInteger.text = list[0]
            mBindView.tvPoint.text = ""
        } else if (list.size == 2) {
            mBindView.tvInteger.text = list[0]
            mBindView.tvPoint.text = ".${list[1]}"
        }
        // ORing keeps the view's other paint flags, and repeating it on later binds leaves the
        // flags unchanged.
        mBindView.tvOriginalPrice.paintFlags =
            mBindView.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mBindView.tvOriginalPrice.text = "\u00a5$priceMax"
    }
}
