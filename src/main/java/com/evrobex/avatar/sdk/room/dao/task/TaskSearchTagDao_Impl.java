/*
 * Data access for the taskSearch table, which holds search-history rows keyed by uid. The
 * constructor prepares four statements bound to __db: insert, delete by id, full update by id, and
 * delete by uid. The write methods each run one of these statements, and the two queries map every
 * cursor row into a TaskSearchTagPo. The convenience overrides near the end pass straight to
 * bodies declared on TaskSearchTagDao, so their logic is not in this class.
 */
package com.evrobex.avatar.sdk.room.dao.task;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrobex.avatar.model.po.task.TaskSearchTagPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
/**
 * Reads and writes TaskSearchTagPo rows in the taskSearch table (the tag is the spaceName
 * column), in the form of the other checked-in DAO implementations. Every write runs in its own
 * transaction, and every read closes its cursor and releases its statement before returning.
 */
public final class TaskSearchTagDao_Impl implements TaskSearchTagDao {
  // The database that owns every statement below and supplies the transactions the methods open
  // and close.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskSearchTagPo> __insertionAdapterOfTaskSearchTagPo;

  private final EntityDeletionOrUpdateAdapter<TaskSearchTagPo> __deletionAdapterOfTaskSearchTagPo;

  private final EntityDeletionOrUpdateAdapter<TaskSearchTagPo> __updateAdapterOfTaskSearchTagPo;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUid;

  public TaskSearchTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a bean whose non-null id already exists fails with a constraint error, and
    // a null tag or updated violates the NOT NULL columns the same way. In either case
    // insertReal's transaction ends without success and nothing is written. A null id binds NULL,
    // so SQLite assigns the next AUTOINCREMENT value.
    this.__insertionAdapterOfTaskSearchTagPo = new EntityInsertionAdapter<TaskSearchTagPo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `taskSearch` (`id`,`uid`,`spaceName`,`updated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskSearchTagPo value) {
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
        if (value.getTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTag());
        }
        if (value.getUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUpdated());
        }
      }
    };
    this.__deletionAdapterOfTaskSearchTagPo = new EntityDeletionOrUpdateAdapter<TaskSearchTagPo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, ignoring the other fields. A bean with a null id matches no row,
        // because id = NULL is never true in SQL.
        return "DELETE FROM `taskSearch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskSearchTagPo value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTaskSearchTagPo = new EntityDeletionOrUpdateAdapter<TaskSearchTagPo>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all four columns of the row whose id equals the bean's id, which is bound
        // twice, as parameters 1 and 5. A bean with a null id updates nothing.
        return "UPDATE OR ABORT `taskSearch` SET `id` = ?,`uid` = ?,`spaceName` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskSearchTagPo value) {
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
        if (value.getTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTag());
        }
        if (value.getUpdated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUpdated());
        }
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and reused. deleteAllByUid must pair each acquire with a release so later
        // callers can take the statement again.
        final String _query = "delete from taskSearch  where uid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertReal(final TaskSearchTagPo bean) {
    // Guards against being called while a suspending transaction is running on this database. The
    // same check starts every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskSearchTagPo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TaskSearchTagPo> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any element fails, the rows inserted before
      // it are rolled back as well.
      __insertionAdapterOfTaskSearchTagPo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReal(final TaskSearchTagPo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so a bean matching no row passes silently.
      __deletionAdapterOfTaskSearchTagPo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReal(final TaskSearchTagPo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskSearchTagPo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The uid is bound before the transaction starts, and release in finally returns the statement
    // even if the delete throws. A null uid binds NULL, and since uid = NULL never matches,
    // nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUid.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByUid.release(_stmt);
    }
  }

  @Override
  public List<TaskSearchTagPo> getSearchRecord(final String uid) {
    // Rows come back newest first by comparing the updated column as text in descending order. A
    // null uid returns an empty list.
    final String _sql = "SELECT * FROM taskSearch WHERE uid = ? order by updated desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // Read without an enclosing transaction and without a cancellation signal. The cursor is
    // closed and the query object released in finally, even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceName");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<TaskSearchTagPo> _result = new ArrayList<TaskSearchTagPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskSearchTagPo _item;
        final Integer _tmpId;
        // Each column is checked with isNull before it is read, so a NULL in the database becomes
        // null in the bean instead of a default value.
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
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item = new TaskSearchTagPo(_tmpId,_tmpUid,_tmpTag,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskSearchTagPo> getSearchRecordByTag(final String uid, final String tag) {
    // Matches both uid and spaceName exactly. An empty list means the tag is not yet stored for
    // that uid. More than one row means duplicates exist, since the table has no unique index to
    // prevent them.
    final String _sql = "SELECT * FROM taskSearch WHERE uid = ? and spaceName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceName");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<TaskSearchTagPo> _result = new ArrayList<TaskSearchTagPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskSearchTagPo _item;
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
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item = new TaskSearchTagPo(_tmpId,_tmpUid,_tmpTag,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final TaskSearchTagPo bean) {
    // These overrides pass this DAO to the bodies on TaskSearchTagDao.DefaultImpls, so what
    // insert, delete, update, getSearchRecord(), insertRecord and clearRecord do is decided there.
    TaskSearchTagDao.DefaultImpls.insert(this, bean);
  }

  @Override
  public void delete(final TaskSearchTagPo bean) {
    TaskSearchTagDao.DefaultImpls.delete(this, bean);
  }

  @Override
  public void update(final TaskSearchTagPo bean) {
    TaskSearchTagDao.DefaultImpls.update(this, bean);
  }

  @Override
  public List<TaskSearchTagPo> getSearchRecord() {
    return TaskSearchTagDao.DefaultImpls.getSearchRecord(this);
  }

  @Override
  public void insertRecord(final String tag) {
    TaskSearchTagDao.DefaultImpls.insertRecord(this, tag);
  }

  @Override
  public void clearRecord() {
    TaskSearchTagDao.DefaultImpls.clearRecord(this);
  }
  // No type converters are needed. YtDataBase_Impl stores this empty list under TaskSearchTagDao
  // in its required-converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
