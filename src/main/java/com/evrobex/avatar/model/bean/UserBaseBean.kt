/*
 * Holds mutable, nullable user info, an access token and a refresh string, and is marked
 * Serializable.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

data class UserBaseBean(var userInfo: UserInfoBean?, var accessToken: String?, var isRefresh: String?): Serializable
