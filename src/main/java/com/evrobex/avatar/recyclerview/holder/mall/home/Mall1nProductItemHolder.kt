/*
 * Binds one product cell: it positions the card by list position, loads its cover, formats the
 * price, sets the title and button background, and opens the product detail screen with the item's
 * pid on click. The price takes a different form when the minimum and maximum prices differ.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.databinding.HolderMall1nProductItemBinding
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil

class Mall1nProductItemHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_mall_1n_product_item) {

    private val mContext = context
    private var mBindView: HolderMall1nProductItemBinding = HolderMall1nProductItemBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallProductItem) return

        // The card's layout params are FrameLayout ones, so gravity and margins decide where it
        // sits in the cell; params of any other type are left untouched.
        val params = mBindView.zzllItem.layoutParams
        if(params is FrameLayout.LayoutParams){
            // Every card gets the same bottom gap, read from a dimension resource and truncated to
            // whole pixels.
            params.bottomMargin = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_8).toInt()
            // odd positions hug the right edge, even ones the left
            if(pos %2 ==1){
                params.gravity = Gravity.RIGHT
                params.marginEnd = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_8).toInt()
            }else{
                params.gravity = Gravity.LEFT
                params.marginStart = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_8).toInt()
            }
        }
        // Assigning the params back makes the view apply the changed values at its next layout.
        mBindView.zzllItem.layoutParams = params

        GlideNetUtil.loadUrl(mContext, data.pic, mBindView.ivCover)
        // The minimum and maximum are compared as integers after NumberUtil converts them. For
        // example, "10" and "10" take the first branch, while "10" and "25" take the branch that
        // passes an extra suffix string.
        if (NumberUtil.toIntSafeDefalutZero(data.priceMin) == NumberUtil.toIntSafeDefalutZero(data.priceMax)) {
            StrUtil.formatMallV2Price(mContext, "${data.priceReTail}",
                "${data.priceMarket}", mBindView.tvPrice, txtColor = R.color.c_orange_ff8f1f)
        } else {
            StrUtil.formatMallV2Price(mContext, "${data.priceReTail}",
                "${data.priceMarket}", mBindView.tvPrice, "起", R.color.c_orange_ff8f1f)
        }
        mBindView.tvProductName.text = data.title
        // A new background drawable is built on every bind rather than shared between cells.
        mBindView.zztvBtn.background = GdUtil.gdMallBtnBg(mContext)

        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                val intent = Intent(mContext, MallV2DetailActivity::class.java)
                intent.putExtra("pid", data.pid)
                mContext.startActivity(intent)
            }
        })
    }
}
