/*
 * Pairs optional release info with a force flag that defaults to false.
 */
package com.evrobex.avatar.model.bean

data class AppUpdateBean(var appInfo:AppInfoItem?,var isForce:Boolean=false)
