/*
 * Wraps one nullable UserInfoBean in a data field, so callers must null-check it.
 */
package com.evrobex.avatar.model.bean

data class FrozenTransferBean(
    val data: UserInfoBean?
)
