/*
 * Room entity for table taskSearch, where the tag property is stored in the column named
 * spaceName.
 */
package com.evrobex.avatar.model.po.task

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "taskSearch")
data class TaskSearchTagPo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var uid: String?,
    @ColumnInfo(name = "spaceName")
    var tag: String,
    var updated: String,
)
