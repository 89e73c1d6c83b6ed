/*
 * Binding result carrying openId, accessToken and expiresIn, each nullable, with expiry kept as a
 * string.
 */
package com.evrobex.avatar.model.bean

data class TaskChannelBindBean(val openId:String?,val accessToken:String?,val expiresIn:String?)
