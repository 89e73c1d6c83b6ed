package com.evrobex.avatar.model.bean

/**
 * 领取广告计划的bean
 */
data class AdplanReceiveBean(val auId: String?)
