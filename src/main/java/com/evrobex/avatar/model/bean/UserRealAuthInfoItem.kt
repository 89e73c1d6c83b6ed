package com.evrobex.avatar.model.bean

/**
 * 获取用户实名认证信息
 */
data class UserRealAuthInfoItem(
    var name: String?, //会员姓名
    var id: String?,
    var uid: String?  //会员ID
)
