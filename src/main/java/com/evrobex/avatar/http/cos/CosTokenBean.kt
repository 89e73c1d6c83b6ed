/*
 * Carries credential fields, a session token, region, bucket and a path list; only cosPath is
 * non-nullable.
 */
package com.evrobex.avatar.http.cos

data class CosTokenBean(
        var secrectId: String?,
        var secrectKey: String?,
        var sessionToken: String?,
        var region: String?,
        var bucket: String?,
        var cosPath: List<String>
)
