package com.evrobex.avatar.model.bean

/**
 * 活动类型分组
 */
data class AplanTypeGroup(
        val name:String?,
        val field:String?,
        val data: List<AplanTypeItem>,
        var iIsOpen:Boolean
)
