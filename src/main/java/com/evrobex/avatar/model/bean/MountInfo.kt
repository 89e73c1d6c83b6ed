/*
 * Carries nullable type, title, data and poiId strings; only cps is reassignable.
 */
package com.evrobex.avatar.model.bean

data class MountInfo(
    val type: String?,
    val title: String?,
    val data: String?,
    val poiId: String?,
    var cps: String?
)
