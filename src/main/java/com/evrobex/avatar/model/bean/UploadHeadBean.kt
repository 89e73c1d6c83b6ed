/*
 * Has the same nullable fields as UploadFileBean but in a different order, so positional
 * constructor calls differ between the two.
 */
package com.evrobex.avatar.model.bean

data class UploadHeadBean(
    val tmpSecretId: String?,
    val tmpSecretKey: String?,
    val securityToken: String?,
    val startTime: String?,
    val expiredTime: String?,
    val region: String?,
    val bucket: String?,
    val uri: String?,
    val uploadUrl: String?,
    val authorization: String?
)
