/*
 * Unlike the other beans, this is a plain class, so equality is by identity and it has no copy()
 * or field-based toString().
 */
package com.evrobex.avatar.sdk.tencent.im.model.sub

class SysExpireContentBean(
    val templateId: String?,
    val title: String?,
    val desc: String?,
    val img: String?
)
