package com.evrobex.avatar.model.bean

/**
 *  活动类型数据
 */
data class AplanTypeItem(
        val id: String?,
        val name: String?,
        val field: String?,
        val fieldName: String?,
        var parentPos:Int?,
        var isChecked: Boolean? = false
)
