package com.evrobex.avatar.model.bean

/**
 * adplan_asset 挂载项
 * @param id 挂载id
 * @param cps 挂载CPS值
 * @param name 挂载信息
 * @param path 挂载的内容链接
 * @param extra 补充信息字段
 */
data class AdpDetailMountItem(
    val id: String?,
    val cps: String?,
    val name: String?,
    val path: String?,
    val extra: String?
)
