/*
 * Concrete database class. It opens the SQLite file through the configured helper factory and
 * creates, drops or validates the six entity tables. It also wires the invalidation tracker,
 * empties all tables on request, and hands out one lazily built instance of each DAO.
 * createOpenHelper supplies a RoomOpenHelper delegate: createAllTables builds a fresh file,
 * onValidateSchema checks the result of a migration, and onOpen stores the connection in
 * mDatabase. The six table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and all five must stay in step.
 */
package com.evrobex.avatar.sdk.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evrobex.avatar.sdk.room.dao.ChannelBindDao;
import com.evrobex.avatar.sdk.room.dao.ChannelBindDao_Impl;
import com.evrobex.avatar.sdk.room.dao.comm.KeyCacheDao;
import com.evrobex.avatar.sdk.room.dao.comm.KeyCacheDao_Impl;
import com.evrobex.avatar.sdk.room.dao.chat.RoomChatDao;
import com.evrobex.avatar.sdk.room.dao.chat.RoomChatDao_Impl;
import com.evrobex.avatar.sdk.room.dao.chat.WsMessageDao;
import com.evrobex.avatar.sdk.room.dao.chat.WsMessageDao_Impl;
import com.evrobex.avatar.sdk.room.dao.mall.MallSearchTagDao;
import com.evrobex.avatar.sdk.room.dao.mall.MallSearchTagDao_Impl;
import com.evrobex.avatar.sdk.room.dao.task.TaskSearchTagDao;
import com.evrobex.avatar.sdk.room.dao.task.TaskSearchTagDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * YtDataBase at schema version 7, in Room 2.6.1 generated-code form: the open helper creates and
 * validates the six entity tables, and each DAO getter builds its _Impl once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YtDataBase_Impl extends YtDataBase {
  // Each DAO field is filled at most once by its getter below. Because the fields are volatile,
  // the unlocked first check sees an instance that another thread has already published.
  private volatile ChannelBindDao _channelBindDao;

  private volatile KeyCacheDao _keyCacheDao;

  private volatile RoomChatDao _roomChatDao;

  private volatile WsMessageDao _wsMessageDao;

  private volatile MallSearchTagDao _mallSearchTagDao;

  private volatile TaskSearchTagDao _taskSearchTagDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 7 is the schema version this class describes. The two hash strings passed at the end of this
    // call are compared with the hash stored in room_master_table when an existing file is opened,
    // and a mismatch stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These CREATE statements are repeated word for word in CREATE_TABLE_SQL in YtMigrations.
        // A change here must be made there too, or a migrated database will no longer match the
        // shapes checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_bind_po` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platId` TEXT, `platName` TEXT, `openId` TEXT, `created` TEXT, `isChecked` TEXT, `hasAdd` TEXT)");
        // Unlike channel_bind_po, key_cache declares id without NOT NULL, and search_tag and
        // taskSearch do the same. The validation below expects exactly that nullability.
        db.execSQL("CREATE TABLE IF NOT EXISTS `key_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `key_name` TEXT, `value` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topicId` TEXT, `roomName` TEXT, `uid` TEXT, `msgCount` INTEGER NOT NULL, `lastMsg` TEXT NOT NULL, `updated` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ws_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` TEXT NOT NULL, `questionId` TEXT, `action` TEXT, `code` INTEGER, `wordsNo` INTEGER NOT NULL, `audio` TEXT, `audioUrl` TEXT, `isPlaying` TEXT, `words` TEXT, `isFlower` TEXT, `isEgg` TEXT, `isEnd` INTEGER, `isAi` TEXT, `uid` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `tag` TEXT NOT NULL, `updated` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `spaceName` TEXT NOT NULL, `updated` TEXT NOT NULL)");
        // room_master_table records this schema's identity hash. INSERT OR REPLACE keeps a single
        // row even when createAllTables runs again after dropAllTables, which leaves this table in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e8b9fc05caeb8031c07379529367493')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the six entity tables are dropped. Callbacks hear onDestructiveMigration after
        // every table is gone, so they see an empty schema.
        db.execSQL("DROP TABLE IF EXISTS `channel_bind_po`");
        db.execSQL("DROP TABLE IF EXISTS `key_cache`");
        db.execSQL("DROP TABLE IF EXISTS `chat_room`");
        db.execSQL("DROP TABLE IF EXISTS `ws_message`");
        db.execSQL("DROP TABLE IF EXISTS `search_tag`");
        db.execSQL("DROP TABLE IF EXISTS `taskSearch`");
        // mCallbacks can be null, so this hook and the two below read it once into a local
        // variable and check it before looping.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // User onCreate callbacks run after createAllTables has built the tables, so a callback
        // can already write rows.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before user onOpen callbacks
        // run. A callback that queries or writes through this database therefore already has
        // change tracking in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migrations run. No table here has FTS
        // shadow tables and onPostMigrate is empty, so nothing is rebuilt afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each block builds the expected shape of one table and reads the shape actually present
        // in the file. The map capacity equals the column count, here 7. The first table that
        // differs ends validation, with a message naming the table, its entity class and both
        // shapes.
        final HashMap<String, TableInfo.Column> _columnsChannelBindPo = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are: name, SQL type, not-null flag, position in the primary key (1 for
        // id, 0 for the rest), default value (none) and origin. For example, chat_room's msgCount
        // is INTEGER NOT NULL, so it is built with notNull set to true.
        _columnsChannelBindPo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelBindPo.put("platId", new TableInfo.Column("platId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelBindPo.put("platName", new TableInfo.Column("platName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelBindPo.put("openId", new TableInfo.Column("openId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelBindPo.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelBindPo.put("isChecked", new TableInfo.Column("isChecked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelBindPo.put("hasAdd", new TableInfo.Column("hasAdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelBindPo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelBindPo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelBindPo = new TableInfo("channel_bind_po", _columnsChannelBindPo, _foreignKeysChannelBindPo, _indicesChannelBindPo);
        final TableInfo _existingChannelBindPo = TableInfo.read(db, "channel_bind_po");
        // A mismatch returns an invalid result instead of throwing, and the open helper turns it
        // into a failure carrying this text. A migration that leaves a missing table, or a
        // different column type or nullability than createAllTables, is caught here.
        if (!_infoChannelBindPo.equals(_existingChannelBindPo)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_bind_po(com.evrobex.avatar.model.po.ChannelBindPo).\n"
                  + " Expected:\n" + _infoChannelBindPo + "\n"
                  + " Found:\n" + _existingChannelBindPo);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyCache = new HashMap<String, TableInfo.Column>(4);
        // id is not marked not-null here, matching key_cache's CREATE statement. If NOT NULL is
        // added on only one side, this comparison fails.
        _columnsKeyCache.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyCache.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyCache.put("key_name", new TableInfo.Column("key_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyCache.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyCache = new TableInfo("key_cache", _columnsKeyCache, _foreignKeysKeyCache, _indicesKeyCache);
        final TableInfo _existingKeyCache = TableInfo.read(db, "key_cache");
        if (!_infoKeyCache.equals(_existingKeyCache)) {
          return new RoomOpenHelper.ValidationResult(false, "key_cache(com.evrobex.avatar.model.po.comm.KeyCachePo).\n"
                  + " Expected:\n" + _infoKeyCache + "\n"
                  + " Found:\n" + _existingKeyCache);
        }
        final HashMap<String, TableInfo.Column> _columnsChatRoom = new HashMap<String, TableInfo.Column>(7);
        _columnsChatRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoom.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoom.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoom.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoom.put("msgCount", new TableInfo.Column("msgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoom.put("lastMsg", new TableInfo.Column("lastMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoom.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatRoom = new TableInfo("chat_room", _columnsChatRoom, _foreignKeysChatRoom, _indicesChatRoom);
        final TableInfo _existingChatRoom = TableInfo.read(db, "chat_room");
        if (!_infoChatRoom.equals(_existingChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_room(com.evrobex.avatar.model.po.chat.RoomChatPo).\n"
                  + " Expected:\n" + _infoChatRoom + "\n"
                  + " Found:\n" + _existingChatRoom);
        }
        // ws_message has 15 columns. Only id, chatId and wordsNo are not-null, exactly as in its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWsMessage = new HashMap<String, TableInfo.Column>(15);
        _columnsWsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("code", new TableInfo.Column("code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("wordsNo", new TableInfo.Column("wordsNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("isPlaying", new TableInfo.Column("isPlaying", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("words", new TableInfo.Column("words", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("isFlower", new TableInfo.Column("isFlower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("isEgg", new TableInfo.Column("isEgg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("isEnd", new TableInfo.Column("isEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("isAi", new TableInfo.Column("isAi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsMessage.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWsMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWsMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWsMessage = new TableInfo("ws_message", _columnsWsMessage, _foreignKeysWsMessage, _indicesWsMessage);
        final TableInfo _existingWsMessage = TableInfo.read(db, "ws_message");
        if (!_infoWsMessage.equals(_existingWsMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ws_message(com.evrobex.avatar.model.po.chat.WsMessagePo).\n"
                  + " Expected:\n" + _infoWsMessage + "\n"
                  + " Found:\n" + _existingWsMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchTag = new HashMap<String, TableInfo.Column>(4);
        // search_tag and taskSearch share one four-column shape: id may be null, and the two text
        // columns besides uid are not-null.
        _columnsSearchTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTag.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTag.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchTag = new TableInfo("search_tag", _columnsSearchTag, _foreignKeysSearchTag, _indicesSearchTag);
        final TableInfo _existingSearchTag = TableInfo.read(db, "search_tag");
        if (!_infoSearchTag.equals(_existingSearchTag)) {
          return new RoomOpenHelper.ValidationResult(false, "search_tag(com.evrobex.avatar.model.po.mall.SearchTagPo).\n"
                  + " Expected:\n" + _infoSearchTag + "\n"
                  + " Found:\n" + _existingSearchTag);
        }
        final HashMap<String, TableInfo.Column> _columnsTasksearch = new HashMap<String, TableInfo.Column>(4);
        _columnsTasksearch.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksearch.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksearch.put("spaceName", new TableInfo.Column("spaceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksearch.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasksearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasksearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasksearch = new TableInfo("taskSearch", _columnsTasksearch, _foreignKeysTasksearch, _indicesTasksearch);
        final TableInfo _existingTasksearch = TableInfo.read(db, "taskSearch");
        if (!_infoTasksearch.equals(_existingTasksearch)) {
          return new RoomOpenHelper.ValidationResult(false, "taskSearch(com.evrobex.avatar.model.po.task.TaskSearchTagPo).\n"
                  + " Expected:\n" + _infoTasksearch + "\n"
                  + " Found:\n" + _existingTasksearch);
        }
        // Reached only when all six tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e8b9fc05caeb8031c07379529367493", "7e8b9fc05caeb8031c07379529367493");
    // config.name selects the database file, and the factory taken from the builder decides which
    // SQLite helper implementation opens it with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // the six named tables directly. A write to any of them notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel_bind_po","key_cache","chat_room","ws_message","search_tag","taskSearch");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed. The six deletes share one
    // transaction, so either every table is emptied or none is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channel_bind_po`");
      _db.execSQL("DELETE FROM `key_cache`");
      _db.execSQL("DELETE FROM `chat_room`");
      _db.execSQL("DELETE FROM `ws_message`");
      _db.execSQL("DELETE FROM `search_tag`");
      _db.execSQL("DELETE FROM `taskSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction ends, even if a delete threw. A full WAL
      // checkpoint writes pending pages back to the main file. VACUUM, which SQLite refuses inside
      // a transaction, runs only when no outer transaction is still open. A call nested in a
      // caller's transaction therefore skips the shrink.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing. For
    // example, TaskSearchTagDao_Impl reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelBindDao.class, ChannelBindDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyCacheDao.class, KeyCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomChatDao.class, RoomChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WsMessageDao.class, WsMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MallSearchTagDao.class, MallSearchTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskSearchTagDao.class, TaskSearchTagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty. Every
    // version step must come from hand-written Migration objects, such as MIGRATION_3_4 through
    // MIGRATION_6_7.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChannelBindDao ChannelBindDao() {
    // Double-checked locking: the unlocked read returns the cached DAO on most calls. The second
    // null check inside the lock stops two threads that both saw null from building two instances.
    // The other five getters follow the same pattern.
    if (_channelBindDao != null) {
      return _channelBindDao;
    } else {
      synchronized(this) {
        if(_channelBindDao == null) {
          _channelBindDao = new ChannelBindDao_Impl(this);
        }
        return _channelBindDao;
      }
    }
  }

  @Override
  public KeyCacheDao KeyCacheDao() {
    if (_keyCacheDao != null) {
      return _keyCacheDao;
    } else {
      synchronized(this) {
        if(_keyCacheDao == null) {
          _keyCacheDao = new KeyCacheDao_Impl(this);
        }
        return _keyCacheDao;
      }
    }
  }

  @Override
  public RoomChatDao RoomChatDao() {
    if (_roomChatDao != null) {
      return _roomChatDao;
    } else {
      synchronized(this) {
        if(_roomChatDao == null) {
          _roomChatDao = new RoomChatDao_Impl(this);
        }
        return _roomChatDao;
      }
    }
  }

  @Override
  public WsMessageDao WsMessageDao() {
    if (_wsMessageDao != null) {
      return _wsMessageDao;
    } else {
      synchronized(this) {
        if(_wsMessageDao == null) {
          _wsMessageDao = new WsMessageDao_Impl(this);
        }
        return _wsMessageDao;
      }
    }
  }

  @Override
  public MallSearchTagDao MallSearchTagDao() {
    if (_mallSearchTagDao != null) {
      return _mallSearchTagDao;
    } else {
      synchronized(this) {
        if(_mallSearchTagDao == null) {
          _mallSearchTagDao = new MallSearchTagDao_Impl(this);
        }
        return _mallSearchTagDao;
      }
    }
  }

  @Override
  public TaskSearchTagDao TaskSearchTagDao() {
    if (_taskSearchTagDao != null) {
      return _taskSearchTagDao;
    } else {
      synchronized(this) {
        if(_taskSearchTagDao == null) {
          _taskSearchTagDao = new TaskSearchTagDao_Impl(this);
        }
        return _taskSearchTagDao;
      }
    }
  }

}
