/*
 * Pairs a phone string with a Long date; both fields stay reassignable.
 */
package com.evrobex.avatar.model.vo.login

data class LoginRecordVo(
    var phone: String,
    var date: Long
)
