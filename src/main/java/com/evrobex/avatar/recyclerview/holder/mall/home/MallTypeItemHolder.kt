/*
 * Shows one product card: the title, the picture, the retail price split into integer and decimal
 * parts, and the market price struck through. Tapping the card opens MallV2DetailActivity with the
 * item's pid as the "pid" extra. Both prices pass through StrUtil.formatLocalMoney before
 * showMoney lays them out.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.databinding.HolderMallTypeItemBinding
import com.evrobex.avatar.model.bean.MallV2ProductItemBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class MallTypeItemHolder(private val mContext: Context, parent: ViewGroup) :
    BaseHolder(mContext, parent, R.layout.holder_mall_type_item) {

    private val mBindView = HolderMallTypeItemBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(
        data: Any,
        pos: Int,
        callback: RvEventCallback?
    ) {
        if (data !is MallV2ProductItemBean) {
            return
        }
        mBindView.tvTitle.text = "     "+data.title
        GlideNetUtil.loadUrl(mContext, data.pic, mBindView.ivCover)
        // The listener is replaced on every bind, so a recycled card always opens the pid of its
        // current item.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                val intent = Intent(mContext, MallV2DetailActivity::class.java)
                intent.putExtra("pid", data.pid)
                mContext.startActivity(intent)
            }

        })
        showMoney(StrUtil.formatLocalMoney(data.priceReTail), StrUtil.formatLocalMoney(data.priceMarket))
    }

    private fun showMoney(priceMin: String, priceMax: String) {
        // "12.50" splits into ["12", "50"], giving "12" and ".50"; "12" yields one part and clears
        // the decimal field. A string with two or more dots leaves both fields as an earlier bind
        // set them.
        val price = priceMin.split(".")
        if(price.size == 1){
            mBindView.tvInteger.text = price[0]
            mBindView.tvPoint.text = ""
        }else if(price.size == 2){
            mBindView.tvInteger.text = price[0]
            mBindView.tvPoint.text = "."+price[1]
        }
        // OR-ing the strike-through flag keeps the other paint flags; setting it again on rebind
        // changes nothing.
        mBindView.tvOriginalPrice.paintFlags = mBindView.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mBindView.tvOriginalPrice.text = "¥"+priceMax
    }

}
