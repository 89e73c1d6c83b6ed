/*
 * Wraps one nullable name; as a data class, equality compares only that name.
 */
package com.evrobex.avatar.model.vo.mall

data class MallHomeItemVo(val name: String?)
