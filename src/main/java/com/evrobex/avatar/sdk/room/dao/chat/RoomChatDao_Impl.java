/*
 * Stores, updates and queries RoomChatPo rows in the chat_room table through Room, scoping the
 * read queries to a uid. The constructor builds reusable insert, delete-by-id and update-by-id
 * adapters over one shared database. Each write method wraps one adapter call in its own
 * transaction. The readers acquire a pooled query, bind their arguments, map cursor rows through
 * the seven-argument RoomChatPo constructor, then close the cursor and release the query. The
 * methods without the Real suffix delegate to the default bodies on RoomChatDao with this
 * instance. The SQL column order, the bind positions and the constructor argument order must stay
 * aligned.
 */
package com.evrobex.avatar.sdk.room.dao.chat;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrobex.avatar.model.po.chat.RoomChatPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomChatDao_Impl implements RoomChatDao {
  // The database that all adapters and queries in this class use. It is set once in the
  // constructor.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RoomChatPo> __insertionAdapterOfRoomChatPo;

  // Deletes by id only, so the other fields of the bean passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<RoomChatPo> __deletionAdapterOfRoomChatPo;

  // Overwrites all seven columns of the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<RoomChatPo> __updateAdapterOfRoomChatPo;

  public RoomChatDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRoomChatPo = new EntityInsertionAdapter<RoomChatPo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks the key for a bean with id 0, while
        // an id of 3 is stored as 3. OR ABORT makes a conflicting id throw instead of overwriting
        // the existing row.
        return "INSERT OR ABORT INTO `chat_room` (`id`,`topicId`,`roomName`,`uid`,`msgCount`,`lastMsg`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChatPo value) {
        // Positions 1 to 7 follow the column list above, so reordering one side alone would store
        // values under the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomName());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        // msgCount is a primitive int, so it is bound directly with no null check, unlike the
        // string columns around it.
        stmt.bindLong(5, value.getMsgCount());
        if (value.getLastMsg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMsg());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdated());
        }
      }
    };
    this.__deletionAdapterOfRoomChatPo = new EntityDeletionOrUpdateAdapter<RoomChatPo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_room` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChatPo value) {
        // A bean whose id is absent from the table removes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRoomChatPo = new EntityDeletionOrUpdateAdapter<RoomChatPo>(__db) {
      @Override
      public String createQuery() {
        // Position 8 is the WHERE key, and it carries the same value as position 1. As a result,
        // an update never moves a row to another id.
        return "UPDATE OR ABORT `chat_room` SET `id` = ?,`topicId` = ?,`roomName` = ?,`uid` = ?,`msgCount` = ?,`lastMsg` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChatPo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomName());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        stmt.bindLong(5, value.getMsgCount());
        if (value.getLastMsg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMsg());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdated());
        }
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insertReal(final RoomChatPo bean) {
    // Room throws here if this blocking call is made from inside a coroutine-based transaction.
    db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction rolls the
    // change back.
    db.beginTransaction();
    try {
      __insertionAdapterOfRoomChatPo.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RoomChatPo> bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One transaction covers the whole list. A single conflicting element undoes every row
      // inserted earlier in the same call. An empty list inserts nothing.
      __insertionAdapterOfRoomChatPo.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteReal(final RoomChatPo bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The number of rows removed, which handle reports, is discarded here.
      __deletionAdapterOfRoomChatPo.handle(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateReal(final RoomChatPo bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If no row has the bean's id, the table is left as it was, and no error is raised.
      __updateAdapterOfRoomChatPo.handle(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<RoomChatPo> getAllDataReal(final String uid) {
    // Returns all rows for this uid, most recently updated first. A null uid matches no row.
    final String _sql = "select * from chat_room where uid=(?) ORDER BY updated DESC";
    // Takes a pooled query object sized for one argument. It must be released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. A missing column throws here
      // instead of yielding misplaced values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCount");
      final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // Sized to the row count. No matching rows gives an empty list, never null.
      final List<RoomChatPo> _result = new ArrayList<RoomChatPo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomChatPo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpMsgCount;
        // msgCount is read as a plain int, so a NULL stored in that column comes back as 0.
        _tmpMsgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        final String _tmpLastMsg;
        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
          _tmpLastMsg = null;
        } else {
          _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        // The argument order must match the RoomChatPo constructor.
        _item = new RoomChatPo(_tmpId,_tmpTopicId,_tmpRoomName,_tmpUid,_tmpMsgCount,_tmpLastMsg,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, so the pooled object
      // is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getLastIndexReal(final String uid) {
    // MAX over rows with no match still yields one row, holding NULL. So a uid with no rooms, or a
    // null uid, returns null rather than 0.
    final String _sql = "SELECT MAX(id) FROM chat_room where uid=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      // The else branch covers a cursor with no rows, which also gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // The maximum id is read as int. With ids 2, 7 and 4 for this uid, the result is 7.
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomChatPo> getDataByIdReal(final int roomId, final String uid) {
    // Both conditions must hold, so a room id stored under a different uid returns an empty list.
    // A null uid never matches.
    final String _sql = "select * from chat_room where id=(?) and uid=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // roomId is bound first, then uid at position 2, matching the order of the placeholders.
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCount");
      final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<RoomChatPo> _result = new ArrayList<RoomChatPo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomChatPo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpMsgCount;
        _tmpMsgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        final String _tmpLastMsg;
        if (_cursor.isNull(_cursorIndexOfLastMsg)) {
          _tmpLastMsg = null;
        } else {
          _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item = new RoomChatPo(_tmpId,_tmpTopicId,_tmpRoomName,_tmpUid,_tmpMsgCount,_tmpLastMsg,_tmpUpdated);
        _result.add(_item);
      }
      // The list is empty when no row matches. More than one row cannot share the same id only if
      // id is the table's key, and the create-table code is not in this file.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final RoomChatPo bean) {
    // Runs the default body declared on RoomChatDao, with this DAO as its receiver.
    RoomChatDao.DefaultImpls.insert(this, bean);
  }

  @Override
  public void delete(final RoomChatPo bean) {
    RoomChatDao.DefaultImpls.delete(this, bean);
  }

  @Override
  public void update(final RoomChatPo bean) {
    RoomChatDao.DefaultImpls.update(this, bean);
  }

  @Override
  public List<RoomChatPo> getAllData() {
    return RoomChatDao.DefaultImpls.getAllData(this);
  }

  @Override
  public Integer getLastIndex() {
    return RoomChatDao.DefaultImpls.getLastIndex(this);
  }

  @Override
  public RoomChatPo getDataById(final int roomId) {
    // Returns a single room. How it is picked, or whether null results, lies in the interface's
    // default body.
    return RoomChatDao.DefaultImpls.getDataById(this, roomId);
  }

  @Override
  public void updateRoomInfo(final String roomId, final String msg, final int count) {
    // roomId arrives here as a String, while getDataByIdReal takes an int. Any conversion happens
    // in the delegated body.
    RoomChatDao.DefaultImpls.updateRoomInfo(this, roomId, msg, count);
  }

  // Returns an empty list because every column maps directly to int or String, so no type
  // converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
