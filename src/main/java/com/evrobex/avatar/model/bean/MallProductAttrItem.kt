/*
 * Holds one product attribute's id, name and mutable list of AttralItem values.
 */
package com.evrobex.avatar.model.bean

data class MallProductAttrItem(
    val attrId:String,
    val attrName:String,
    val attrVals:MutableList<AttralItem>
)
