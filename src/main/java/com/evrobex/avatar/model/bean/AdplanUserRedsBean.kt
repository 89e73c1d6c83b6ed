package com.evrobex.avatar.model.bean

/**
 * 获取小红点的bean
 */
data class AdplanUserRedsBean(val list: List<AdplanUserRedsItem>?)
