/*
 * Named record item with two mutable flags, isEnd and isUp, both false by default.
 */
package com.evrobex.avatar.model.vo.mall

data class MallRecordItemVo(
        val name: String?,
        var isEnd: Boolean = false,
        var isUp: Boolean = false
)
