/*
 * Describes one tracking step of a shipped order as a data holder.
 */
package com.evrobex.avatar.model.bean

/**
 * All fields are nullable strings except isLast, which defaults to false.
 */
data class MallOrderExpressItem(
    var time: String?,
    var context: String?,
    var ftime: String?,
    var areaCode: String?,
    var areaName: String?,
    var status: String?,
    var location: String?,
    var areaCenter: String?,
    var expressNo: String?,
    var areaPinYin: String?,
    var statusCode: String?,
    var isLast: Boolean = false
)
