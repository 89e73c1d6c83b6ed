/*
 * Holds token, expiry and refresh strings plus user info; isNew is nullable and reassignable.
 */
package com.evrobex.avatar.model.bean

data class AuthMobileBean(val accessToken:String?,
                          val accessExpire:String?,
                          val refreshAfter:String?,
                          var isNew:Boolean?,
                          val userInfo: UserInfoBean?)
