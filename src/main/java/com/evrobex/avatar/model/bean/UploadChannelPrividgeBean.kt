/*
 * Upload credentials and target in one record: the secret id, key, token and authorization sit
 * beside their start and expiry times and the bucket, region, uri and upload URL, all nullable
 * strings.
 */
package com.evrobex.avatar.model.bean

data class UploadChannelPrividgeBean(
    val tmpSecretId: String?,
    val tmpSecretKey: String?,
    val securityToken: String?,
    val startTime: String?,
    val expiredTime: String?,
    val uri: String?,
    val region: String?,
    val bucket: String?,
    val uploadUrl: String?,
    val authorization: String?,
)
