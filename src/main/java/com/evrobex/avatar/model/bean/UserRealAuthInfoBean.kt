package com.evrobex.avatar.model.bean

/**
 * 获取用户实名认证信息
 */
data class UserRealAuthInfoBean(
    var data: UserRealAuthInfoItem? //实名认证会员信息
)
