/*
 * Holds a privilege's type, source, receive type and code as four nullable, mutable strings.
 */
package com.evrobex.avatar.model.bean

data class PrivCodeGetBean(
    var privType: String?,// 权益类型
    var privSource: String?, // 权益来源
    var receiveType: String?,
    var privCode: String?
)
