/*
 * Groups a name, fan count text, and home and QR-code URLs with paths.
 */
package com.evrobex.avatar.model.vo.task.v2

data class SphAuthVo(
    var name: String,
    var fansCount: String,
    var homeUrl: String,
    var qrcodeUrl: String,
    var homePath: String,
    var qrcodePath: String,
)
