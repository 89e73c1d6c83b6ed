/*
 * Wraps a nullable UserInfoBean; serializing a non-null one requires UserInfoBean to be
 * Serializable too.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

data class UserMineBean(
    var mineInfo: UserInfoBean?
): Serializable
