/*
 * Holds invite counts as mutable nullable Strings rather than numeric types.
 */
package com.evrobex.avatar.model.bean

data class UserInviteStatBean(
    var total: String?,
    var proxier: String?,
    var recommender: String?,
    var normal: String?
)
