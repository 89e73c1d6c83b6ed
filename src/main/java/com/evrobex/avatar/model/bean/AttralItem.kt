/*
 * Attribute entry with non-null ids; isChecked and hasStore are string flags defaulting to "0".
 */
package com.evrobex.avatar.model.bean

data class AttralItem(
    val attrVid: String,
    val attrVal: String,
    val attrId: String,
    var attrName: String,
    var isChecked: String = "0",//默认展示不选中
    var hasStore: String = "0"//商品库存存在与否
)
