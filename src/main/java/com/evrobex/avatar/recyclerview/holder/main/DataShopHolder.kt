/*
 * Binds one shop SKU into a list row: a status tag chosen from the item's canBuy and hot flags, a
 * cover image, a price picked by the current user's role and shown with a smaller currency sign,
 * and the item name. Tapping the row opens DataShopBoxDetailActivity with the whole item passed in
 * a Bundle under "data".
 */
package com.evrobex.avatar.recyclerview.holder.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.DataShopBoxDetailActivity
import com.evrobex.avatar.databinding.HolderDataShopBinding
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager

class DataShopHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_data_shop) {
    private val mContext: Context = context
    private var mBindView: HolderDataShopBinding = HolderDataShopBinding.bind(itemView)
    override fun initView() {}
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallSkuItem) return
        // Alpha is reset on every bind because the canBuy "0" branch dims the tag and price to
        // 0.4, and a recycled row would otherwise keep that dim look for a buyable item.
        mBindView.ivTag.alpha = 1f
        mBindView.zztvPrice.alpha = 1f
        if (data.canBuy == "1" && data.hot == "1") {
            mBindView.ivTag.visibility = View.VISIBLE
            mBindView.ivTag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_hot_shop_tag))
        } else if (data.canBuy == "0") {
            mBindView.ivTag.visibility = View.VISIBLE
            mBindView.ivTag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unopen_shop))
            mBindView.ivTag.alpha = 0.4f
            mBindView.zztvPrice.alpha = 0.4f
        } else {
            // Any other mix, such as canBuy "1" with hot "0", hides the tag.
            mBindView.ivTag.visibility = View.GONE
        }
        GlideNetUtil.loadUrl(mContext, data.skuImgBig, mBindView.ivCover)
        var price = data.price
        // A missing user or role falls back to "" and keeps the base price. Role "1" reads
        // proxierPrice and role "2" reads recommenderPrice.
        if (UserManager.getInstance().userInfo?.role ?: "" == "1") {
            price = data.proxierPrice
        } else if (UserManager.getInstance().userInfo?.role ?: "" == "2") {
            price = data.recommenderPrice
        }
        val spannableString = SpannableStringBuilder()
        spannableString.append("¥")
        spannableString.append(StrUtil.formatLocalMoney(price))
        // The span runs from index 0 to 1, so it covers only the "¥" sign. It sizes the sign to
        // the yssize_tsize_9 dimension, cut to whole pixels, while the formatted amount keeps the
        // view's own text size.
        spannableString.setSpan(
            AbsoluteSizeSpan(
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_9).toInt()
            ), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBindView.zztvPrice.text = spannableString
        mBindView.tvItemName.text = data.skuName
        // Each bind sets a new listener that holds this item, replacing the one left from the
        // row's previous item.
        mBindView.flItemRoot.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                val intent = Intent(mContext, DataShopBoxDetailActivity::class.java)
                val bundle = Bundle()
                // putSerializable needs MallSkuItem to implement Serializable.
                bundle.putSerializable("data", data)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
        })
    }
}
