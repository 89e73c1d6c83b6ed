/*
 * Holds one invited user's details; all seven fields are read-only nullable Strings.
 */
package com.evrobex.avatar.model.bean

data class UserInviteItem(
    val uid: String?,
    val head: String?,
    val nick: String?,
    val gender: String?,
    val levelType: String?,
    val role: String?,
    val created: String?
){

}
