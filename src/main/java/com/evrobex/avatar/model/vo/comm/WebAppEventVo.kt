/*
 * Immutable single-string data holder with value-based equals, hashCode and copy.
 */
package com.evrobex.avatar.model.vo.comm

data class WebAppEventVo(
    val a: String,
)
