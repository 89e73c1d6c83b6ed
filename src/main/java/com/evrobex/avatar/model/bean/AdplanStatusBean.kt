package com.evrobex.avatar.model.bean

/**
 * 更改投稿计划状态的bean
 */
data class AdplanStatusBean(val adId:String,val auId:String,val status:String)
