/*
 * Room entity for table search_tag holding a user's tag with its updated string.
 */
package com.evrobex.avatar.model.po.mall

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_tag")
data class SearchTagPo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var uid: String?,
    var tag: String,
    var updated: String,
)
