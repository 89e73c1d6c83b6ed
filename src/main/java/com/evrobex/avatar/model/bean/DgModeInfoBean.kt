/*
 * Wraps exactly one non-null DgModelInfoItem, exposed through the property named data.
 */
package com.evrobex.avatar.model.bean

data class DgModeInfoBean(
    val data: DgModelInfoItem
)
