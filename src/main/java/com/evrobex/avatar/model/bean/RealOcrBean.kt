/*
 * Holds a card's code and name, plus a nullable used flag.
 */
package com.evrobex.avatar.model.bean

data class RealOcrBean(
    val cardId: String?, // 卡片编码
    val cardName: String?, // 卡片名称
    val otherUsed: Boolean?, // 是否已被使用
)
