/*
 * Mutable line-count settings that default to 4 lines at most, 2 at least, 0 current and the
 * max-line display off.
 */
package com.evrobex.avatar.model.vo.mall

data class MallSearchVo (
    var maxLineSize : Int = 308,
    var maxLineCount : Int = 4,
    var minLineCount : Int = 2,
    var isShowMaxLine : Boolean = false,
    var currLineCount : Int = 0
)
