/*
 * Describes one item a user holds, with every field mutable and nullable.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

/**
 * Serializable permits Java object serialization; a null actived is distinct from false.
 */
data class UserItemsItem(
    var uid: String?,
    var tid: String?,
    var utid: String?,
    var num: String?,
    var type: String?,
    var name: String?,
    var quality: String?,
    var icon: String?,
    var picBig: String?,
    var actived: Boolean?,
    var alias: String?,
    var created: String?,
) : Serializable
