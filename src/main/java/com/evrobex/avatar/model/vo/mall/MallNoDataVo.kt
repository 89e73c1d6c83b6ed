package com.evrobex.avatar.model.vo.mall

/**
 * Description:    无数据占位页
 */
data class MallNoDataVo(
    /**
     * 标识只针对那个列表页显示无数据
     */
    var pageName: String
)
