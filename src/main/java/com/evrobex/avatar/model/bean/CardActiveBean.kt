/*
 * Pairs a nullable proxierAmount string with an optional UserItemsItem box.
 */
package com.evrobex.avatar.model.bean

data class CardActiveBean(
    val proxierAmount: String?,
    val box: UserItemsItem?
)
