/*
 * Holds temporary credentials, a validity window and an upload target for a file, with every field
 * nullable.
 */
package com.evrobex.avatar.model.bean

data class UploadFileBean(
    val tmpSecretId: String?,
    val tmpSecretKey: String?,
    val securityToken: String?,
    val startTime: String?,
    val expiredTime: String?,
    val uri: String?,
    val region: String?,
    val bucket: String?,
    val uploadUrl: String?,
    val authorization: String?
)
