/*
 * Immutable pairing of a right's name with an Int logo value.
 */
package com.evrobex.avatar.model.vo.user

data class MemberRightVo(val name:String,val logo:Int)
