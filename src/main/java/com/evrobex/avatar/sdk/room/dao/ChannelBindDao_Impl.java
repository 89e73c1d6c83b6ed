/*
 * Stores and reads ChannelBindPo rows in the channel_bind_po table through Room. The constructor
 * builds three reusable statement adapters over the shared database: insert, delete by id, and
 * update by id. Each write method wraps one adapter call in its own transaction. The two readers
 * run plain queries and map every cursor row through the seven-argument ChannelBindPo constructor.
 * The methods without the Real suffix hand off to the interface's default bodies, passing this
 * instance. The column order in each SQL string, the bind indexes and the constructor argument
 * order must all stay aligned.
 */
package com.evrobex.avatar.sdk.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrobex.avatar.model.po.ChannelBindPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelBindDao_Impl implements ChannelBindDao {
  // The database that every adapter and query in this class runs against. It is supplied once by
  // the constructor.
  private final RoomDatabase db;

  // Room compiles this statement from createQuery once and reuses it, filling it through bind for
  // each bean that is inserted.
  private final EntityInsertionAdapter<ChannelBindPo> __insertionAdapterOfChannelBindPo;

  // Matches only on id, so all other fields of the bean passed to it are ignored.
  private final EntityDeletionOrUpdateAdapter<ChannelBindPo> __deletionAdapterOfChannelBindPo;

  // Rewrites all seven columns of the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<ChannelBindPo> __updateAdapterOfChannelBindPo;

  public ChannelBindDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChannelBindPo = new EntityInsertionAdapter<ChannelBindPo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite chooses the key for such a bean, while an
        // id of 5 is stored as 5. OR ABORT makes a conflicting id throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `channel_bind_po` (`id`,`platId`,`platName`,`openId`,`created`,`isChecked`,`hasAdd`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelBindPo value) {
        // Positions 1 to 7 follow the column list above. Changing either side alone would shift
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because the string binder does
        // not accept a Java null.
        if (value.getPlatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlatId());
        }
        if (value.getPlatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatName());
        }
        if (value.getOpenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpenId());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated());
        }
        // isChecked is held as text, and the same is true of hasAdd.
        if (value.isChecked() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isChecked());
        }
        if (value.getHasAdd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHasAdd());
        }
      }
    };
    this.__deletionAdapterOfChannelBindPo = new EntityDeletionOrUpdateAdapter<ChannelBindPo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel_bind_po` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelBindPo value) {
        // A bean whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChannelBindPo = new EntityDeletionOrUpdateAdapter<ChannelBindPo>(__db) {
      @Override
      public String createQuery() {
        // The SET clause also writes id, but with the same value the WHERE clause binds, so a
        // row's key never changes through this statement.
        return "UPDATE OR ABORT `channel_bind_po` SET `id` = ?,`platId` = ?,`platName` = ?,`openId` = ?,`created` = ?,`isChecked` = ?,`hasAdd` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelBindPo value) {
        stmt.bindLong(1, value.getId());
        if (value.getPlatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlatId());
        }
        if (value.getPlatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatName());
        }
        if (value.getOpenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpenId());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated());
        }
        if (value.isChecked() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isChecked());
        }
        if (value.getHasAdd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHasAdd());
        }
        // Binds the WHERE key. It is the same value as position 1.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insertReal(final ChannelBindPo bean) {
    // Room throws here if the call is made inside a coroutine-based transaction, where this
    // blocking call is not allowed.
    db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
    // write back.
    db.beginTransaction();
    try {
      __insertionAdapterOfChannelBindPo.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ChannelBindPo> bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All elements share one transaction. One failing element, such as a duplicate id, undoes
      // the rows already inserted in this call. An empty list commits nothing.
      __insertionAdapterOfChannelBindPo.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteReal(final ChannelBindPo bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The count of affected rows it reports is not used
      // here.
      __deletionAdapterOfChannelBindPo.handle(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateReal(final ChannelBindPo bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A bean whose id is not in the table leaves the table unchanged, without error.
      __updateAdapterOfChannelBindPo.handle(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ChannelBindPo> getAllData() {
    final String _sql = "select * from channel_bind_po";
    // Takes a query object from Room's pool with no arguments. It must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. If the table lacks a column,
      // this throws instead of mapping wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlatId = CursorUtil.getColumnIndexOrThrow(_cursor, "platId");
      final int _cursorIndexOfPlatName = CursorUtil.getColumnIndexOrThrow(_cursor, "platName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfHasAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAdd");
      // Sized to the row count. An empty table yields an empty list, not null.
      final List<ChannelBindPo> _result = new ArrayList<ChannelBindPo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelBindPo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlatId;
        if (_cursor.isNull(_cursorIndexOfPlatId)) {
          _tmpPlatId = null;
        } else {
          _tmpPlatId = _cursor.getString(_cursorIndexOfPlatId);
        }
        final String _tmpPlatName;
        if (_cursor.isNull(_cursorIndexOfPlatName)) {
          _tmpPlatName = null;
        } else {
          _tmpPlatName = _cursor.getString(_cursorIndexOfPlatName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        final String _tmpIsChecked;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmpIsChecked = null;
        } else {
          _tmpIsChecked = _cursor.getString(_cursorIndexOfIsChecked);
        }
        final String _tmpHasAdd;
        if (_cursor.isNull(_cursorIndexOfHasAdd)) {
          _tmpHasAdd = null;
        } else {
          _tmpHasAdd = _cursor.getString(_cursorIndexOfHasAdd);
        }
        // The argument order here must match the ChannelBindPo constructor.
        _item = new ChannelBindPo(_tmpId,_tmpPlatId,_tmpPlatName,_tmpOpenId,_tmpCreated,_tmpIsChecked,_tmpHasAdd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally returns the query object to the pool even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelBindPo> getOpenByPlatReal(final String cid) {
    // A null cid binds NULL, and platId = NULL is never true in SQL, so a null cid returns an
    // empty list.
    final String _sql = "select * from channel_bind_po where platId=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    db.assertNotSuspendingTransaction();
    // Rows are mapped exactly as in getAllData. There is no ORDER BY, so the order of multiple
    // matches is not fixed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlatId = CursorUtil.getColumnIndexOrThrow(_cursor, "platId");
      final int _cursorIndexOfPlatName = CursorUtil.getColumnIndexOrThrow(_cursor, "platName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfHasAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAdd");
      final List<ChannelBindPo> _result = new ArrayList<ChannelBindPo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelBindPo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlatId;
        if (_cursor.isNull(_cursorIndexOfPlatId)) {
          _tmpPlatId = null;
        } else {
          _tmpPlatId = _cursor.getString(_cursorIndexOfPlatId);
        }
        final String _tmpPlatName;
        if (_cursor.isNull(_cursorIndexOfPlatName)) {
          _tmpPlatName = null;
        } else {
          _tmpPlatName = _cursor.getString(_cursorIndexOfPlatName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        final String _tmpIsChecked;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmpIsChecked = null;
        } else {
          _tmpIsChecked = _cursor.getString(_cursorIndexOfIsChecked);
        }
        final String _tmpHasAdd;
        if (_cursor.isNull(_cursorIndexOfHasAdd)) {
          _tmpHasAdd = null;
        } else {
          _tmpHasAdd = _cursor.getString(_cursorIndexOfHasAdd);
        }
        _item = new ChannelBindPo(_tmpId,_tmpPlatId,_tmpPlatName,_tmpOpenId,_tmpCreated,_tmpIsChecked,_tmpHasAdd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final ChannelBindPo bean) {
    // Runs the body declared on ChannelBindDao with this DAO as its receiver.
    ChannelBindDao.DefaultImpls.insert(this, bean);
  }

  @Override
  public void delete(final ChannelBindPo bean) {
    ChannelBindDao.DefaultImpls.delete(this, bean);
  }

  @Override
  public void update(final ChannelBindPo bean) {
    ChannelBindDao.DefaultImpls.update(this, bean);
  }

  @Override
  public ChannelBindPo getOpenByPlat(final String cid) {
    // Returns one bean rather than a list. How that bean is chosen lies in the interface's default
    // body.
    return ChannelBindDao.DefaultImpls.getOpenByPlat(this, cid);
  }

  // Returns an empty list because every column maps directly to int or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
