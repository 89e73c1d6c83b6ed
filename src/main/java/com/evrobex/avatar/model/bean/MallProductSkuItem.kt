/*
 * One SKU whose fields are all non-null, with prices and stock held as strings.
 */
package com.evrobex.avatar.model.bean

data class MallProductSkuItem(
    val skuId: String,
    val price: String,
    val priceReTail: String,
    val storeNum: String,
    val attrVids: List<String>
)
