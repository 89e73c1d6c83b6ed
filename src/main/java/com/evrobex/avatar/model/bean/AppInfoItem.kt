/*
 * Nullable fields describing one app release; only downUrl is a var, so it can be reassigned after
 * creation.
 */
package com.evrobex.avatar.model.bean

data class AppInfoItem(
    val appName: String?,
    val appChannel: String?,
    val updateDesc:String?,
    val updateType:String?,
    val appVersion: String?,
    val newVersion: String?,
    val minVersion: String?,
    var downUrl: String?,
    val apkSize: String?,
    val apkMd5: String?
)
