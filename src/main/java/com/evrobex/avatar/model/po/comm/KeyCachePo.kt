package com.evrobex.avatar.model.po.comm

/**
 * id defaults to null, but uid, keyName and value have no defaults and must always be passed, even
 * as null.
 */
data class KeyCachePo(
    var id: Int? = null,
    var uid: String?,
    /**
     *搜索历史的类型 聊天 商城 任务
     */
    var keyName: String?,
    /**
     * 搜索内容
     */
    var value: String?,
)
