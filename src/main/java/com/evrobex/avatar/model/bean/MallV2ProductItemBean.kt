/*
 * Holds one product entry; every field, including prices, stock and sales counts, is a nullable
 * String, so callers must null-check and parse before using any value as a number.
 */
package com.evrobex.avatar.model.bean

/**
 * title is the only var, so it alone can be reassigned after construction; equals, hashCode and
 * copy cover all sixteen fields.
 */
data class MallV2ProductItemBean(
        //商品id
        val pid: String?,
        //商品类型
        val mallType: String?,
        //商品标题
        var title: String?,
        //商品图片url
        val pic: String?,
        //零售价
        val priceReTail: String?,
        //最低价格
        val priceMin: String?,
        //最高价格
        val priceMax: String?,
        //市场价
        val priceMarket: String?,
        //金豆价格
        val gold: String?,
        val saleTotal: String?,
        val storeNum: String?,
        val catId: String?,
        val subCatId: String?,
        //快递类型
        val expressType:String?,
        //快递价格
        val expressFee: String?,
        //是否有多规格
        val hasSku:String?

)
