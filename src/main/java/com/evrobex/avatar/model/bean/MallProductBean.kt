/*
 * Pairs a nullable top picture with a nullable, mutable list of MallProductItem.
 */
package com.evrobex.avatar.model.bean

data class MallProductBean(
    val topPic:String?,
    val products:MutableList<MallProductItem>?
)
