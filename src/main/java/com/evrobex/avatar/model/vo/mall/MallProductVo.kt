/*
 * Read-only mall product record whose price and sell count are kept as strings.
 */
package com.evrobex.avatar.model.vo.mall

data class MallProductVo(
        val name: String?,
        val url: String?,
        val price: String?,
        val sellCount: String?
)
