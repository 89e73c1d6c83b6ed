/*
 * Pairs a reassignable type string with an optional list of mount items.
 */
package com.evrobex.avatar.model.bean

data class AdpDetailMountInfo(
        var type:String?,
        val data: List<AdpDetailMountItem>?
)
