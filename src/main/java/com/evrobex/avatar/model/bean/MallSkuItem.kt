package com.evrobex.avatar.model.bean

import java.io.Serializable

/**
 * 商城sku数据结构
 */
data class MallSkuItem(
        val skuId: String,
        //sku名称
        val skuName: String,
        //sku类型
        val skuType:String,
        //价格
        val price: String,
        //分销价
        val proxierPrice: String,
        //推荐人价格
        val recommenderPrice: String,
        //秒杀开始时间
        val saleStart: String,
        //秒杀结束时间
        val saleEnd: String,

        val skuImgBig:String,
        //是否可购买
        val canBuy:String,
        //是否热门
        val hot:String
): Serializable
