/*
 * Shows one product card with an image, a title, a price styled in three text sizes and a
 * repurchase count, and reports taps on it. bindDataByPos ignores anything that is not a
 * MallHomeListItem and fills the views. It also sets a click listener that first forwards the
 * position to the callback and then sends a goods-click event with the item's pid and title.
 * showPrice builds the price text on its own and sets it on tvPrice.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallProductBinding
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * <pre>
 * desc     :商品
 */
class MallProductHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_mall_product) {
    private val mContext: Context
    private var mBindView: HolderMallProductBinding

    init {
        mContext = context
        mBindView = HolderMallProductBinding.bind(itemView)
    }

    public override fun initView() {}
    public override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallHomeListItem) {
            return
        }
        GlideNetUtil.loadUrl(mContext, data.pic, mBindView.ivProduct)
        mBindView.tvName.text = data.title
        showPrice(data.priceReTail)
        // saleTotal is turned into a string by concatenation before formatting, and the fixed
        // suffix is appended after the formatted count.
        mBindView.tvSellCount.text = StrUtil.formatPersonCount("" + data.saleTotal) + "人回购"
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            public override fun intervalOnClick(v: View) {
                // The callback runs before the event is sent. With a null callback, only the event
                // is sent.
                callback?.onClick(pos, "")
                YtDataSender.getInstance()
                    .goodsClick("" + data.pid, "" + data.title)
            }
        })
    }

    // ¥ 11字号; 价格末三位之前 17字号; 末三位 15字号
    private fun showPrice(price: String?) {
        // The builder holds "¥" at index 0 followed by priceNum, so builder index i+1 is priceNum
        // index i.
        val spanStringBuilder = SpannableStringBuilder()
        spanStringBuilder.append("¥")
        val priceNum = StrUtil.formatLocalMoney(price)
        spanStringBuilder.append(priceNum)
        // For example, if priceNum were "12.50", the builder is "¥12.50" (6 chars). The spans then
        // cover 0..1 "¥", 1..3 "12" and 3..6 ".50", at sizes 11, 17 and 15.
        spanStringBuilder.setSpan(
            AbsoluteSizeSpan(
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_11)
                    .toInt()
            ), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Because of the one-character offset, ending at priceNum.length - 2 leaves exactly the
        // last three price characters for the next span. priceNum needs at least three characters
        // for this start to be no greater than the end.
        spanStringBuilder.setSpan(
            AbsoluteSizeSpan(
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_17)
                    .toInt()
            ), 1, priceNum.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The end index priceNum.length + 1 equals the builder's full length, so this span runs to
        // the end of the text.
        spanStringBuilder.setSpan(
            AbsoluteSizeSpan(
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)
                    .toInt()
            ), priceNum.length - 2, priceNum.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBindView.tvPrice.text = spanStringBuilder
    }
}
