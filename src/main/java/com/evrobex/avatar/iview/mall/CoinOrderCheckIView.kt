/*
 * Fills CoinOrderCheckActivity's order confirmation screen from the activity's product detail,
 * quantity and address fields. The methods keep no state of their own and read and write only
 * through the activity passed in. showPageView sets the product and shipping text, then calls
 * showPriceView through the activity, which implements this interface, so prices are refreshed
 * with every page refresh. showPriceView can also be called on its own when mNum changes.
 * showAddressView switches between the address card and the empty-address prompt.
 */
package com.evrobex.avatar.iview.mall

import android.view.View

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.CoinOrderCheckActivity
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.manager.AddressManager

interface CoinOrderCheckIView {

    fun showPageView(activity: CoinOrderCheckActivity) {
        GlideNetUtil.loadUrl(activity.mContext,activity.mMallProductDetail?.pic,activity.mBindView.ivCover)
        activity.mBindView.tvProductName.text = activity.mMallProductDetail?.title
        activity.mBindView.tvSku.text = ""
        activity.mBindView.tvSellPrice.text = StrUtil.formatLocalMoney(activity.mMallProductDetail?.priceReTail).toString()
        activity.mBindView.tvLimitCount.text = "限购数" + activity.mMallProductDetail?.storeNum + "件"
        // A non-empty expressTypeStr is used as is; only when it is null or empty is the text
        // built from the expressType code, and a code other than 1 to 4 leaves tvAddress
        // unchanged.
        if (activity.mMallProductDetail?.expressTypeStr == null || activity.mMallProductDetail?.expressTypeStr == "") {
            when (activity.mMallProductDetail?.expressType) {
                "1" -> {
                    activity.mBindView.tvAddress.text = "48小时内发货/包邮"
                }
                "2" -> {
                    activity.mBindView.tvAddress.text = "48小时内发货/包邮（偏远地区除外）"
                }
                "3" -> {
                    activity.mBindView.tvAddress.text = "48小时内发货/江浙沪包邮"
                }
                "4" -> {
                    activity.mBindView.tvAddress.text = "48小时内发货/运费" + StrUtil.formatLocalMoney(activity.mMallProductDetail?.expressFee) + "块"
                }
            }
        } else {
            activity.mBindView.tvAddress.text = activity.mMallProductDetail?.expressTypeStr
        }
        activity.mBindView.tvCarriage.text = "¥"+StrUtil.formatLocalMoney(activity.mMallProductDetail?.expressFee)
        activity.showPriceView(activity)
    }

    fun showPriceView(activity: CoinOrderCheckActivity) {
        // Writes mNum back into the quantity box so the field matches the quantity used in the
        // sums below.
        activity.mBindView.includeProductCount.etCount.setText(activity.mNum.toString())
        /**
         * 商品总价
         */
        val totalGoodsPrice = (NumberUtil.toIntSafeDefalutZero(activity.mMallProductDetail?.priceMarket)) * activity.mNum
        activity.mBindView.tvProductTotal.text = "¥" + StrUtil.formatLocalMoney(totalGoodsPrice.toString())
        /**
         * 金币抵扣
         */
        var deleteMoney = (NumberUtil.toIntSafeDefalutZero(activity.mMallProductDetail?.priceMarket) - NumberUtil.toIntSafeDefalutZero(activity.mMallProductDetail?.priceReTail)) * activity.mNum
        if (deleteMoney<0){
            deleteMoney=0
        }
        // The coin count also scales with quantity: gold 5 and mNum 2 show 10 coins.
        val deleteCoin = NumberUtil.toIntSafeDefalutZero(activity.mMallProductDetail?.gold) *activity.mNum
        activity.mBindView.tvCoinCost.text = "$deleteCoin" + "金币抵扣" + "¥" + StrUtil.formatLocalMoney(deleteMoney.toString())

        /**
         * 订单总计--商品价+快递费
         */
        val orderMoney =  NumberUtil.toIntSafeDefalutZero(activity.mMallProductDetail?.expressFee)+ NumberUtil.toIntSafeDefalutZero(activity.mMallProductDetail?.priceReTail)* activity.mNum
        activity.mBindView.tvOrderTotal.text = ""+ StrUtil.formatLocalMoney(orderMoney.toString())
    }

    fun showAddressView(activity: CoinOrderCheckActivity) {
        // With no address, the detail card is hidden, the prompt is shown and the submit button
        // gets the rate40 colour variant; a set address restores the full colour.
        if (activity.mAddress == null) {
            activity.mBindView.flAddressDetaill.visibility = View.GONE
            activity.mBindView.flNoAddress.visibility = View.VISIBLE
            activity.mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.c_red_eb2d2d_rate40))
        } else {
            activity.mBindView.flAddressDetaill.visibility = View.VISIBLE
            activity.mBindView.flNoAddress.visibility = View.GONE
            activity.mBindView.zztvSubmit.setBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.c_red_eb2d2d))
            // Province, city and zone names are joined with no separator, and concatenating with
            // an empty string turns a null id into the text null before the lookup.
            activity.mBindView.tvProviceCity.text = AddressManager.getInstance().getProvinceNameById("" + activity.mAddress?.proviceId) + AddressManager.getInstance().getCityNameById("" + activity.mAddress?.cityId) + AddressManager.getInstance().getZoneNameById("" + activity.mAddress?.zoneId)
            activity.mBindView.tvHouseDetail.text = activity.mAddress?.address
            activity.mBindView.tvName.text = activity.mAddress?.name;
            activity.mBindView.tvPhone.text = StrUtil.formatPhoneNumber("" + activity.mAddress?.phone)
        }
    }
}
