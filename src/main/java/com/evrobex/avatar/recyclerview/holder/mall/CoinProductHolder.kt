/*
 * Binds one MallHomeListItem into a coin-mall product card: the image, title, retail price,
 * struck-through market price and coin cost. It forwards card taps to the adapter's
 * RvEventCallback. The binding is created once from itemView and reused on every bind, so each
 * bind must overwrite every field it shows.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderCoinProductBinding
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * 商城商品item
 */
class CoinProductHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_coin_product) {
    private val mContext=context
    private var mBindView: HolderCoinProductBinding = HolderCoinProductBinding.bind(itemView)
    override fun initView() {

    }

    /**
     * Data of any other type is ignored, so a recycled view keeps the previous item's content.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is MallHomeListItem) {
            GlideNetUtil.loadUrl(mContext,data.pic,mBindView.ivProduct)
            mBindView.tvName.text=data.title
            mBindView.tvPrice.text=StrUtil.formatLocalMoney(data.priceReTail)+"元包邮"

            mBindView.tvOriginalPrice.text="¥${StrUtil.formatLocalMoney(data.priceMarket)}"
            // OR-ing in the strike-through bit keeps the paint's other flags, and repeating it on
            // each rebind leaves the flags unchanged.
            mBindView.tvOriginalPrice.paint.flags=mBindView.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            mBindView.zztvCoin.text="${data.gold}金币"



            mBindView.root.setOnClickListener(object :IntervalOnClickListener(){
                override fun intervalOnClick(view: View?) {
                    // Only the position is reported, with an empty tag; with a null callback the
                    // tap does nothing.
                    callback?.onClick(pos,"")
                }
            })
        }
    }
}
