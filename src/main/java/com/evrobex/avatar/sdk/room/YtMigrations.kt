package com.evrobex.avatar.sdk.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库升级 3 -> 7
 * Which version added which table is not recorded anywhere in the project; only the version-7
 * schema is (the CREATE statements in YtDataBase_Impl). So each step makes sure every table of
 * that schema exists, creating only the missing ones, and touches no existing table or row.
 */
private val CREATE_TABLE_SQL = arrayOf(
    "CREATE TABLE IF NOT EXISTS `channel_bind_po` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platId` TEXT, `platName` TEXT, `openId` TEXT, `created` TEXT, `isChecked` TEXT, `hasAdd` TEXT)",
    "CREATE TABLE IF NOT EXISTS `key_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `key_name` TEXT, `value` TEXT)",
    "CREATE TABLE IF NOT EXISTS `chat_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topicId` TEXT, `roomName` TEXT, `uid` TEXT, `msgCount` INTEGER NOT NULL, `lastMsg` TEXT NOT NULL, `updated` TEXT)",
    "CREATE TABLE IF NOT EXISTS `ws_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` TEXT NOT NULL, `questionId` TEXT, `action` TEXT, `code` INTEGER, `wordsNo` INTEGER NOT NULL, `audio` TEXT, `audioUrl` TEXT, `isPlaying` TEXT, `words` TEXT, `isFlower` TEXT, `isEgg` TEXT, `isEnd` INTEGER, `isAi` TEXT, `uid` TEXT)",
    "CREATE TABLE IF NOT EXISTS `search_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `tag` TEXT NOT NULL, `updated` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `taskSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `spaceName` TEXT NOT NULL, `updated` TEXT NOT NULL)"
)

private fun createMissingTables(db: SupportSQLiteDatabase) {
    for (sql in CREATE_TABLE_SQL) {
        db.execSQL(sql)
    }
}

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        createMissingTables(db)
    }
}

val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        createMissingTables(db)
    }
}

val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        createMissingTables(db)
    }
}

val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        createMissingTables(db)
    }
}
