/*
 * Declares the app's Room database over six entity tables with six DAO accessors, plus one shared
 * instance stored in the file evrobex_db at schema version 7. The instance is built when the
 * companion is first initialised and needs the application object, so that object must already be
 * set by then. Kotlin reaches it through the instance property, and Java through getInstance.
 */
package com.evrobex.avatar.sdk.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evrobex.avatar.app.BaseApplication
import com.evrobex.avatar.model.po.ChannelBindPo
import com.evrobex.avatar.model.po.chat.RoomChatPo
import com.evrobex.avatar.model.po.chat.WsMessagePo
import com.evrobex.avatar.model.po.comm.KeyCachePo
import com.evrobex.avatar.model.po.mall.SearchTagPo
import com.evrobex.avatar.model.po.task.TaskSearchTagPo
import com.evrobex.avatar.sdk.room.dao.ChannelBindDao
import com.evrobex.avatar.sdk.room.dao.chat.RoomChatDao
import com.evrobex.avatar.sdk.room.dao.chat.WsMessageDao
import com.evrobex.avatar.sdk.room.dao.comm.KeyCacheDao
import com.evrobex.avatar.sdk.room.dao.mall.MallSearchTagDao
import com.evrobex.avatar.sdk.room.dao.task.TaskSearchTagDao

/**
 * 私有数据库
 */
@Database(
    entities = [
        ChannelBindPo::class,
        KeyCachePo::class,
        RoomChatPo::class,
        WsMessagePo::class,
        SearchTagPo::class,
        TaskSearchTagPo::class,
    ],
    version = 7,
    exportSchema = false
)
abstract class YtDataBase : RoomDatabase() {

    abstract fun ChannelBindDao(): ChannelBindDao
    abstract fun KeyCacheDao(): KeyCacheDao
    abstract fun RoomChatDao(): RoomChatDao
    abstract fun WsMessageDao(): WsMessageDao
    abstract fun MallSearchTagDao(): MallSearchTagDao
    abstract fun TaskSearchTagDao(): TaskSearchTagDao

    companion object {
        /**
         * Built eagerly rather than lazily, so the !! throws if BaseApplication.mBaseApplication
         * is still null when this runs. Migrations chain by version: a version 4 database runs
         * 4_5, 5_6 and 6_7 in order to reach 7. The getter is renamed to instanceProp for Java so
         * it does not clash with getInstance below.
         */
        @get:JvmName("instanceProp")
        val instance: YtDataBase = Room.databaseBuilder(
            BaseApplication.mBaseApplication!!,
            YtDataBase::class.java,
            "evrobex_db"
        )
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .build()

        @JvmStatic
        fun getInstance(): YtDataBase {
            return instance
        }
    }
}
