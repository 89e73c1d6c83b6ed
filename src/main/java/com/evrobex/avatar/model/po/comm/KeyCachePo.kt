/*
 * Room entity for table key_cache, holding one keyed string value per user.
 */
package com.evrobex.avatar.model.po.comm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the primary key on insert.
 */
@Entity(tableName = "key_cache")
data class KeyCachePo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var uid: String?,
    /**
     *搜索历史的类型 聊天 商城 任务
     */
    @ColumnInfo(name = "key_name")
    var keyName: String?,
    /**
     * 搜索内容
     */
    var value: String?,
)
