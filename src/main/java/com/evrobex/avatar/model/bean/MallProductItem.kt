/*
 * Holds one mall product's listing data. Every field, prices, stock and counts included, is a
 * nullable String, so callers must parse numbers and handle null.
 */
package com.evrobex.avatar.model.bean

data class MallProductItem(
    val pid: String?,
    val pNo: String?,
    val mallType: String?,
    val title: String?,
    val pic: String?,
    val priceMin: String?,
    val priceMax: String?,
    val storeNum: String?,
    val saleTotal: String?,
    val status: String?,
    val isDel: String?,
    val hasSku: String?,
    val updated: String?,
    val priceReTail: String?,
    val priceMarket: String?,
    val gold: String?,
    val catId: String?,
    val subCatId: String?,
    val expressType: String?,
    val expressFee: String?
)
