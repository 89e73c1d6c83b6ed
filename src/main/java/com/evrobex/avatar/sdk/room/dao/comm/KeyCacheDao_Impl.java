/*
 * Reads and writes rows of the key_cache table, where each row holds a uid, a key_name and a
 * string value under an id. Inserts, deletes and updates go through three statement adapters built
 * once in the constructor. Each write method wraps its adapter call in its own transaction, so a
 * failing statement leaves the table as it was. The two queries turn each cursor row back into a
 * KeyCachePo. The higher-level methods such as saveUserKey and getAppByKey pass this DAO to
 * KeyCacheDao.DefaultImpls, which holds their logic.
 */
package com.evrobex.avatar.sdk.room.dao.comm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrobex.avatar.model.po.comm.KeyCachePo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyCacheDao_Impl implements KeyCacheDao {
  // Database that every statement runs against; the write methods open and close their
  // transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyCachePo> __insertionAdapterOfKeyCachePo;

  private final EntityDeletionOrUpdateAdapter<KeyCachePo> __deletionAdapterOfKeyCachePo;

  private final EntityDeletionOrUpdateAdapter<KeyCachePo> __updateAdapterOfKeyCachePo;

  public KeyCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter that binds the four fields in column order. With OR ABORT a constraint
    // conflict throws, setTransactionSuccessful is then skipped, and the enclosing transaction
    // rolls back.
    this.__insertionAdapterOfKeyCachePo = new EntityInsertionAdapter<KeyCachePo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `key_cache` (`id`,`uid`,`key_name`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyCachePo value) {
        // Each null field binds SQL NULL instead of leaving the slot empty, so placeholders 1 to 4
        // always line up with the column list.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUid());
        }
        if (value.getKeyName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeyName());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
      }
    };
    // Delete adapter that matches by id alone. An entity with a null id binds NULL, and id = NULL
    // is never true in SQL, so nothing is deleted.
    this.__deletionAdapterOfKeyCachePo = new EntityDeletionOrUpdateAdapter<KeyCachePo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `key_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyCachePo value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter that rewrites all four columns of the row whose id matches; as with delete, a
    // null id matches no row.
    this.__updateAdapterOfKeyCachePo = new EntityDeletionOrUpdateAdapter<KeyCachePo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `key_cache` SET `id` = ?,`uid` = ?,`key_name` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeyCachePo value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUid());
        }
        if (value.getKeyName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeyName());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
        // Fifth placeholder is the WHERE id. It receives the same id as the SET clause, so the row
        // keeps its own id.
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insertReal(final KeyCachePo bean) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, which this
    // blocking transaction must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert is only committed because setTransactionSuccessful runs before endTransaction;
      // if insert throws, endTransaction rolls it back.
      __insertionAdapterOfKeyCachePo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends KeyCachePo> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any row aborts, rows already inserted in this
      // call roll back too. An empty list commits nothing.
      __insertionAdapterOfKeyCachePo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReal(final KeyCachePo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected and that count is dropped here, so deleting an
      // entity whose row is already gone passes silently.
      __deletionAdapterOfKeyCachePo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReal(final KeyCachePo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is ignored here as well, so updating a missing id raises no error
      // and changes nothing.
      __updateAdapterOfKeyCachePo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KeyCachePo> getValByKeyReal(final String key, final String uid) {
    // Placeholders are bound uid first and then key, the reverse of the parameter order. Rows come
    // back with the largest id first: given ids 3 and 7 for one uid and key, the row with id 7 is
    // element 0.
    final String _sql = "select * from key_cache where uid=(?) and key_name=(?) order by id desc";
    // Borrows a pooled query object sized for two arguments; the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uid binds NULL, and uid = NULL matches no row, so the result is an empty list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without copying the cursor, so this method
    // has to close the cursor itself.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and the lookup throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the row count. Zero rows give an empty list, never null.
      final List<KeyCachePo> _result = new ArrayList<KeyCachePo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyCachePo _item;
        final Integer _tmpId;
        // isNull is checked first so that a NULL id stays null instead of becoming the 0 that
        // getInt would return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpKeyName;
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _tmpKeyName = null;
        } else {
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new KeyCachePo(_tmpId,_tmpUid,_tmpKeyName,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so neither the cursor nor the pooled statement is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyCachePo> getAllVal() {
    // No filter and no ORDER BY, so this returns every row in whatever order SQLite produces.
    final String _sql = "select * from key_cache ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<KeyCachePo> _result = new ArrayList<KeyCachePo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyCachePo _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpKeyName;
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _tmpKeyName = null;
        } else {
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new KeyCachePo(_tmpId,_tmpUid,_tmpKeyName,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final KeyCachePo bean) {
    // This and the following methods keep their logic in KeyCacheDao.DefaultImpls; passing this
    // gives that logic access to the queries and writes above.
    KeyCacheDao.DefaultImpls.insert(this, bean);
  }

  @Override
  public void delete(final KeyCachePo bean) {
    KeyCacheDao.DefaultImpls.delete(this, bean);
  }

  @Override
  public void update(final KeyCachePo bean) {
    KeyCacheDao.DefaultImpls.update(this, bean);
  }

  @Override
  public List<KeyCachePo> getAllValList() {
    return KeyCacheDao.DefaultImpls.getAllValList(this);
  }

  @Override
  public String getUserByKey(final String key, final String defStr) {
    return KeyCacheDao.DefaultImpls.getUserByKey(this, key, defStr);
  }

  @Override
  public void saveUserKey(final String key, final String value) {
    KeyCacheDao.DefaultImpls.saveUserKey(this, key, value);
  }

  @Override
  public String getAppByKey(final String key, final String defStr) {
    return KeyCacheDao.DefaultImpls.getAppByKey(this, key, defStr);
  }

  @Override
  public void saveAppKey(final String key, final String value) {
    KeyCacheDao.DefaultImpls.saveAppKey(this, key, value);
  }

  // Empty because every column maps straight to Integer or String, so no type converter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
