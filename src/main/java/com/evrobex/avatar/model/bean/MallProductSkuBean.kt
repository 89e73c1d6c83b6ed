/*
 * Groups a product's SKUs with its attributes, and either list may be null.
 */
package com.evrobex.avatar.model.bean

data class MallProductSkuBean(
    var skus: List<MallProductSkuItem>?,
    var attrs: List<MallProductAttrItem>?
)
