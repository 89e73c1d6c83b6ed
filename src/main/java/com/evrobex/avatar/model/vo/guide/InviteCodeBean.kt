/*
 * Immutable flag holder whose isYt is false unless the caller sets it.
 */
package com.evrobex.avatar.model.vo.guide

data class InviteCodeBean(val isYt: Boolean = false)
