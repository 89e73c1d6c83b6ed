/*
 * Holds one product listing as a plain data holder with no behaviour of its own.
 */
package com.evrobex.avatar.model.bean

/**
 * Every field, prices and counts included, is a nullable string, so callers must null-check and
 * parse.
 */
data class MallHomeListItem(
    var pid: String?,
    var mallType: String?,
    var title: String?,
    var pic: String?,
    var priceMin: String?,
    var priceReTail: String?,
    var priceMarket: String?,
    var priceMax: String?,
    var gold: String?,
    var saleTotal: String?,
    var storeNum: String?,
    var catId: String?,
    var subCatId: String?,
    var expressType: String?,
    var expressFee: String?
)
