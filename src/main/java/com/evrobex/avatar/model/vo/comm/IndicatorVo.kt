/*
 * Mutable holder pairing a checked flag, false by default, with an optional id.
 */
package com.evrobex.avatar.model.vo.comm

data class IndicatorVo(
    var isChecked: Boolean = false,
    var id: String? = null,
)
