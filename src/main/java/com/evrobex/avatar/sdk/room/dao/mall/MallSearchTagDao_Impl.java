/*
 * Stores per-user search tags in the search_tag table, where each row has an id, a uid, the tag
 * text and an updated value. Single-row inserts, deletes and updates use adapters built once in
 * the constructor. Deleting all of a uid's tags goes through one shared prepared statement, and
 * every write runs in its own transaction. Two queries return either a uid's latest tags or its
 * rows for a single tag, turned back into SearchTagPo objects. Methods such as insertRecord and
 * clearRecord pass this DAO to MallSearchTagDao.DefaultImpls, which holds their logic.
 */
package com.evrobex.avatar.sdk.room.dao.mall;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrobex.avatar.model.po.mall.SearchTagPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MallSearchTagDao_Impl implements MallSearchTagDao {
  // Database that all statements here run against and whose transactions the write methods
  // control.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchTagPo> __insertionAdapterOfSearchTagPo;

  private final EntityDeletionOrUpdateAdapter<SearchTagPo> __deletionAdapterOfSearchTagPo;

  private final EntityDeletionOrUpdateAdapter<SearchTagPo> __updateAdapterOfSearchTagPo;

  // A single DELETE-by-uid statement reused across calls. Each call acquires it, binds it, runs
  // it, and has to release it so the next call can use it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUid;

  public MallSearchTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, uid, tag and updated in column order. OR ABORT makes a constraint conflict throw,
    // which rolls back the caller's transaction.
    this.__insertionAdapterOfSearchTagPo = new EntityInsertionAdapter<SearchTagPo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `search_tag` (`id`,`uid`,`tag`,`updated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchTagPo value) {
        // A null field binds SQL NULL rather than being skipped, which keeps placeholder positions
        // matched to columns.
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
    // Deletes by id only; a null id binds NULL, which no row equals, so nothing is removed.
    this.__deletionAdapterOfSearchTagPo = new EntityDeletionOrUpdateAdapter<SearchTagPo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchTagPo value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    // Rewrites every column of the row with the matching id; with a null id no row matches.
    this.__updateAdapterOfSearchTagPo = new EntityDeletionOrUpdateAdapter<SearchTagPo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `search_tag` SET `id` = ?,`uid` = ?,`tag` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchTagPo value) {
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
        // The WHERE id takes the same value as the SET id, so the row keeps its id while its other
        // columns are replaced.
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getId());
        }
      }
    };
    // Only the SQL is supplied here; acquire later compiles the statement or hands back the one
    // already compiled.
    this.__preparedStmtOfDeleteAllByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_tag WHERE uid=(?)";
        return _query;
      }
    };
  }

  @Override
  public void insertReal(final SearchTagPo bean) {
    // Throws if the caller is inside a suspending (coroutine) transaction, which this blocking
    // transaction must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchTagPo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SearchTagPo> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is one transaction, so an aborted row undoes the rows already inserted in
      // this call; an empty list commits nothing.
      __insertionAdapterOfSearchTagPo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReal(final SearchTagPo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a row that no longer exists
      // does not fail.
      __deletionAdapterOfSearchTagPo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReal(final SearchTagPo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchTagPo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByUid(final String uid) {
    // The check comes before acquire, so a rejected call never holds the shared statement.
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and the binding stays on the shared
    // statement until release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUid.acquire();
    int _argIndex = 1;
    // A null uid binds NULL, which matches no row, so nothing is deleted.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is dropped, so a uid with no tags passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteAllByUid.release(_stmt);
    }
  }

  @Override
  public List<SearchTagPo> getSearchRecord(final String uid) {
    // At most 30 rows, highest updated first: with 45 rows for a uid, only the 30 with the highest
    // updated values come back. Rows with the same updated value have no set order.
    final String _sql = "select * from search_tag where uid=(?) ORDER BY updated DESC limit 30";
    // Borrows a pooled query object for one argument; the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor, so the cursor has to be
    // closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and the lookup throws
      // if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // Sized from the row count, so an unknown uid gives an empty list rather than null.
      final List<SearchTagPo> _result = new ArrayList<SearchTagPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchTagPo _item;
        final Integer _tmpId;
        // A NULL id stays null; calling getInt without this check would give 0.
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
        _item = new SearchTagPo(_tmpId,_tmpUid,_tmpTag,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor and the pooled statement are never left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchTagPo> getSearchRecordByTag(final String uid, final String tag) {
    // Needs an exact match on both uid and tag; rows come back with the largest id first, so
    // element 0 is the matching row with the highest id.
    final String _sql = "select * from search_tag where uid=(?) and tag=(?) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // A null tag binds NULL, and tag = NULL is never true, so the result is empty even when the
    // uid has rows.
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
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<SearchTagPo> _result = new ArrayList<SearchTagPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchTagPo _item;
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
        _item = new SearchTagPo(_tmpId,_tmpUid,_tmpTag,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SearchTagPo bean) {
    // This and the following methods keep their logic in MallSearchTagDao.DefaultImpls, which is
    // given this DAO so it can use the queries and writes above.
    MallSearchTagDao.DefaultImpls.insert(this, bean);
  }

  @Override
  public void delete(final SearchTagPo bean) {
    MallSearchTagDao.DefaultImpls.delete(this, bean);
  }

  @Override
  public void update(final SearchTagPo bean) {
    MallSearchTagDao.DefaultImpls.update(this, bean);
  }

  // No-argument overload, separate from getSearchRecord(uid) above; it takes its behaviour from
  // DefaultImpls.
  @Override
  public List<SearchTagPo> getSearchRecord() {
    return MallSearchTagDao.DefaultImpls.getSearchRecord(this);
  }

  @Override
  public void insertRecord(final String tag) {
    MallSearchTagDao.DefaultImpls.insertRecord(this, tag);
  }

  @Override
  public void clearRecord() {
    MallSearchTagDao.DefaultImpls.clearRecord(this);
  }

  // Empty because each column maps straight to Integer or String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
