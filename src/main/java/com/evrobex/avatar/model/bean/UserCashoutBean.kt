/*
 * Holds a user's cashout status with third-party app, merchant and user identifiers, all nullable.
 */
package com.evrobex.avatar.model.bean

data class UserCashoutBean(
    var status: String?,
    var thirdAppId: String?,
    var thirdAppUrl: String?,
    var checkUrl: String?,
    var mchId: String?,
    var userId: String?,
)
