/*
 * Stores and reads the rows of the ws_message table as WsMessagePo beans through Room. The
 * constructor builds three statement adapters over one shared RoomDatabase: an insert, a delete
 * keyed on id, and a full-row update keyed on id. Each write method wraps one adapter call in its
 * own transaction. The three query methods bind uid plus an optional chatId or questionId, run a
 * SELECT ordered by id descending, and copy every cursor row field by field into a new
 * WsMessagePo. The other public methods forward to the interface's DefaultImpls bodies, passing
 * this instance along.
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

import com.evrobex.avatar.model.po.chat.WsMessagePo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WsMessageDao_Impl implements WsMessageDao {
  // The database that every adapter, transaction and query in this class runs against; the
  // constructor hands this same instance to each of the three adapters.
  private final RoomDatabase __db;

  // Writes one bean or a whole list with INSERT OR ABORT. It opens no transaction itself, so
  // insertReal and insertAll wrap every use of it in one.
  private final EntityInsertionAdapter<WsMessagePo> __insertionAdapterOfWsMessagePo;

  // Deletes by id only. Every other field of the bean passed in is ignored, so a bean holding just
  // the right id is enough to remove a row.
  private final EntityDeletionOrUpdateAdapter<WsMessagePo> __deletionAdapterOfWsMessagePo;

  // Rewrites all fifteen columns of the row whose id equals the bean's id, so any field the caller
  // leaves null is written as NULL.
  private final EntityDeletionOrUpdateAdapter<WsMessagePo> __updateAdapterOfWsMessagePo;

  // No SQL is executed here. The adapters only hold their SQL text and binding rules, and they run
  // when a DAO method first calls them.
  public WsMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWsMessagePo = new EntityInsertionAdapter<WsMessagePo>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 15 follow this column order, and each bind call below uses
        // the same index. Adding or reordering a column means changing this SQL, both bind
        // methods, the update SQL and the three cursor loops together. nullif turns an id of 0
        // into NULL, so an unsaved bean does not insert the literal key 0.
        return "INSERT OR ABORT INTO `ws_message` (`id`,`chatId`,`questionId`,`action`,`code`,`wordsNo`,`audio`,`audioUrl`,`isPlaying`,`words`,`isFlower`,`isEgg`,`isEnd`,`isAi`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WsMessagePo value) {
        // The id is always bound, even when it is 0, and nullif in the SQL then decides. For
        // example, a bean with id 0 is sent as NULL, while a bean with id 7 is sent as 7. If row 7
        // already exists, the OR ABORT conflict rule fails the statement.
        stmt.bindLong(1, value.getId());
        // Each nullable field is checked first because a missing value has to be bound with
        // bindNull rather than passed to bindString.
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_id());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          // code is a nullable Integer, so a null stays NULL in the column instead of becoming 0.
          // A present value is widened to long for binding.
          stmt.bindLong(5, value.getCode());
        }
        // words_no is bound with no null check, so this column always gets a number from the bean.
        stmt.bindLong(6, value.getWords_no());
        if (value.getAudio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudio());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAudioUrl());
        }
        if (value.isPlaying() == null) {
          stmt.bindNull(9);
        } else {
          // isPlaying, and likewise isFlower, isEgg and isAi, are bound as the strings their
          // getters return, with no Boolean conversion, unlike isEnd.
          stmt.bindString(9, value.isPlaying());
        }
        if (value.getWords() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWords());
        }
        if (value.isFlower() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isFlower());
        }
        if (value.isEgg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isEgg());
        }
        // isEnd is the one Boolean column and is stored as an integer. true gives 1, false gives
        // 0, and null gives SQL NULL. The read loops reverse this mapping.
        final Integer _tmp = value.isEnd() == null ? null : (value.isEnd() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.isAi() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isAi());
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfWsMessagePo = new EntityDeletionOrUpdateAdapter<WsMessagePo>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the row key; every other column of the bean plays no part.
        return "DELETE FROM `ws_message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WsMessagePo value) {
        // Only the id is bound. A bean whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWsMessagePo = new EntityDeletionOrUpdateAdapter<WsMessagePo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: positions 1 to 15 set the columns in the same order as the insert,
        // and position 16 selects the row.
        return "UPDATE OR ABORT `ws_message` SET `id` = ?,`chatId` = ?,`questionId` = ?,`action` = ?,`code` = ?,`wordsNo` = ?,`audio` = ?,`audioUrl` = ?,`isPlaying` = ?,`words` = ?,`isFlower` = ?,`isEgg` = ?,`isEnd` = ?,`isAi` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WsMessagePo value) {
        // Unlike the insert, there is no nullif here, so an id of 0 is written as 0 and also used
        // to match the row.
        stmt.bindLong(1, value.getId());
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion_id());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCode());
        }
        stmt.bindLong(6, value.getWords_no());
        if (value.getAudio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudio());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAudioUrl());
        }
        if (value.isPlaying() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isPlaying());
        }
        if (value.getWords() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWords());
        }
        if (value.isFlower() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isFlower());
        }
        if (value.isEgg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isEgg());
        }
        final Integer _tmp = value.isEnd() == null ? null : (value.isEnd() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.isAi() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isAi());
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
        // The WHERE key is the same id as the one bound in the SET list, so the row keeps its key.
        // If no row has this id, zero rows change and no exception is thrown.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  // Inserts one bean inside its own transaction. If the insert throws, for example on an id
  // conflict, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
  // the write back before the exception reaches the caller.
  @Override
  public void insertReal(final WsMessagePo bean) {
    // Room check that stops this blocking call from running inside a suspending transaction; it
    // must come before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWsMessagePo.insert(bean);
      // Has to sit after the write and before endTransaction. Without it the finally block would
      // roll back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All-or-nothing batch insert. With three beans where the second has an id that already exists,
  // the abort throws and none of the three rows remain. An empty list commits an empty transaction
  // and changes nothing.
  @Override
  public void insertAll(final List<? extends WsMessagePo> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWsMessagePo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the bean's id. The adapter's count of affected rows is not passed back to
  // the caller.
  @Override
  public void deleteReal(final WsMessagePo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWsMessagePo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row with the bean's id using every field of the bean, in one transaction. A
  // missing row is not reported, because the affected-row count is dropped.
  @Override
  public void updateReal(final WsMessagePo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWsMessagePo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns up to 1000 rows for one uid, highest id first. In SQL, uid = NULL is never true, so a
  // null uid binds NULL and always yields an empty list rather than rows with a null uid.
  @Override
  public List<WsMessagePo> getAllDataReal(final String uid) {
    final String _sql = "select * from ws_message where uid=(?) ORDER BY id DESC limit 1000";
    // Takes a statement with one argument slot from Room's pool. The finally block returns it with
    // release, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside any explicit transaction and returns a cursor that this method owns
    // and must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, rather than for every row. With
      // select *, a table missing any of these names throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfWordsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsNo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
      final int _cursorIndexOfIsFlower = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlower");
      final int _cursorIndexOfIsEgg = CursorUtil.getColumnIndexOrThrow(_cursor, "isEgg");
      final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
      final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAi");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Sizes the list to the row count up front, at most 1000 given the LIMIT.
      final List<WsMessagePo> _result = new ArrayList<WsMessagePo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WsMessagePo _item;
        final int _tmpId;
        // id is read as int, while the write adapters bind it as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final Integer _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          // Keeps a NULL code as null, so callers can tell a missing code from a stored 0.
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        }
        final int _tmpWords_no;
        // wordsNo is read with no isNull check, matching the write side, which always binds a
        // number.
        _tmpWords_no = _cursor.getInt(_cursorIndexOfWordsNo);
        final String _tmpAudio;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmpAudio = null;
        } else {
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        }
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpIsPlaying;
        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
          _tmpIsPlaying = null;
        } else {
          _tmpIsPlaying = _cursor.getString(_cursorIndexOfIsPlaying);
        }
        final String _tmpWords;
        if (_cursor.isNull(_cursorIndexOfWords)) {
          _tmpWords = null;
        } else {
          _tmpWords = _cursor.getString(_cursorIndexOfWords);
        }
        final String _tmpIsFlower;
        if (_cursor.isNull(_cursorIndexOfIsFlower)) {
          _tmpIsFlower = null;
        } else {
          _tmpIsFlower = _cursor.getString(_cursorIndexOfIsFlower);
        }
        final String _tmpIsEgg;
        if (_cursor.isNull(_cursorIndexOfIsEgg)) {
          _tmpIsEgg = null;
        } else {
          _tmpIsEgg = _cursor.getString(_cursorIndexOfIsEgg);
        }
        // Reverses the isEnd mapping: NULL gives null, 0 gives false, and any other integer gives
        // true. For example, 1 and 5 both give true.
        final Boolean _tmpIsEnd;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsEnd)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsEnd);
        }
        if (_tmp == null) {
          _tmpIsEnd = null;
        } else {
          _tmpIsEnd = _tmp != 0;
        }
        final String _tmpIsAi;
        if (_cursor.isNull(_cursorIndexOfIsAi)) {
          _tmpIsAi = null;
        } else {
          _tmpIsAi = _cursor.getString(_cursorIndexOfIsAi);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        // Arguments follow the WsMessagePo constructor order, which here matches the column order.
        // A swap between two String fields would still compile, so keep them aligned.
        _item = new WsMessagePo(_tmpId,_tmpChatId,_tmpQuestion_id,_tmpAction,_tmpCode,_tmpWords_no,_tmpAudio,_tmpAudioUrl,_tmpIsPlaying,_tmpWords,_tmpIsFlower,_tmpIsEgg,_tmpIsEnd,_tmpIsAi,_tmpUid);
        _result.add(_item);
      }
      // When no row matches, the result is an empty list, never null.
      return _result;
    } finally {
      // Closes the cursor, then returns the statement to the pool. This runs on both the normal
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getAllDataReal, but both uid and chatId must match. A null in either argument binds
  // NULL, and the comparison then matches no rows, so the list is empty.
  @Override
  public List<WsMessagePo> getDataByRoomIdReal(final String uid, final String chatId) {
    final String _sql = "select * from ws_message where uid=(?) and chatId=(?) ORDER BY id DESC limit 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Argument slots are 1-based and follow the order of the placeholders: uid first, then chatId.
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfWordsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsNo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
      final int _cursorIndexOfIsFlower = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlower");
      final int _cursorIndexOfIsEgg = CursorUtil.getColumnIndexOrThrow(_cursor, "isEgg");
      final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
      final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAi");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The row mapping below is the same as in getAllDataReal. A change to one column's handling
      // has to be repeated in all three query methods.
      final List<WsMessagePo> _result = new ArrayList<WsMessagePo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WsMessagePo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final Integer _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        }
        final int _tmpWords_no;
        _tmpWords_no = _cursor.getInt(_cursorIndexOfWordsNo);
        final String _tmpAudio;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmpAudio = null;
        } else {
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        }
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpIsPlaying;
        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
          _tmpIsPlaying = null;
        } else {
          _tmpIsPlaying = _cursor.getString(_cursorIndexOfIsPlaying);
        }
        final String _tmpWords;
        if (_cursor.isNull(_cursorIndexOfWords)) {
          _tmpWords = null;
        } else {
          _tmpWords = _cursor.getString(_cursorIndexOfWords);
        }
        final String _tmpIsFlower;
        if (_cursor.isNull(_cursorIndexOfIsFlower)) {
          _tmpIsFlower = null;
        } else {
          _tmpIsFlower = _cursor.getString(_cursorIndexOfIsFlower);
        }
        final String _tmpIsEgg;
        if (_cursor.isNull(_cursorIndexOfIsEgg)) {
          _tmpIsEgg = null;
        } else {
          _tmpIsEgg = _cursor.getString(_cursorIndexOfIsEgg);
        }
        final Boolean _tmpIsEnd;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsEnd)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsEnd);
        }
        if (_tmp == null) {
          _tmpIsEnd = null;
        } else {
          _tmpIsEnd = _tmp != 0;
        }
        final String _tmpIsAi;
        if (_cursor.isNull(_cursorIndexOfIsAi)) {
          _tmpIsAi = null;
        } else {
          _tmpIsAi = _cursor.getString(_cursorIndexOfIsAi);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item = new WsMessagePo(_tmpId,_tmpChatId,_tmpQuestion_id,_tmpAction,_tmpCode,_tmpWords_no,_tmpAudio,_tmpAudioUrl,_tmpIsPlaying,_tmpWords,_tmpIsFlower,_tmpIsEgg,_tmpIsEnd,_tmpIsAi,_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by uid and questionId with LIMIT 1, so the list holds either zero elements or the
  // single matching row with the highest id.
  @Override
  public List<WsMessagePo> getDataByQuestIdReal(final String uid, final String quesId) {
    final String _sql = "select * from ws_message where uid=(?) and questionId=(?) ORDER BY id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Slot 2 takes the question id and is compared against the questionId column.
    _argIndex = 2;
    if (quesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quesId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfWordsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsNo");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
      final int _cursorIndexOfIsFlower = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlower");
      final int _cursorIndexOfIsEgg = CursorUtil.getColumnIndexOrThrow(_cursor, "isEgg");
      final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
      final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAi");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Capacity is 0 or 1 here because of the LIMIT 1 clause.
      final List<WsMessagePo> _result = new ArrayList<WsMessagePo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WsMessagePo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final Integer _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        }
        final int _tmpWords_no;
        _tmpWords_no = _cursor.getInt(_cursorIndexOfWordsNo);
        final String _tmpAudio;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmpAudio = null;
        } else {
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        }
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpIsPlaying;
        if (_cursor.isNull(_cursorIndexOfIsPlaying)) {
          _tmpIsPlaying = null;
        } else {
          _tmpIsPlaying = _cursor.getString(_cursorIndexOfIsPlaying);
        }
        final String _tmpWords;
        if (_cursor.isNull(_cursorIndexOfWords)) {
          _tmpWords = null;
        } else {
          _tmpWords = _cursor.getString(_cursorIndexOfWords);
        }
        final String _tmpIsFlower;
        if (_cursor.isNull(_cursorIndexOfIsFlower)) {
          _tmpIsFlower = null;
        } else {
          _tmpIsFlower = _cursor.getString(_cursorIndexOfIsFlower);
        }
        final String _tmpIsEgg;
        if (_cursor.isNull(_cursorIndexOfIsEgg)) {
          _tmpIsEgg = null;
        } else {
          _tmpIsEgg = _cursor.getString(_cursorIndexOfIsEgg);
        }
        final Boolean _tmpIsEnd;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsEnd)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsEnd);
        }
        if (_tmp == null) {
          _tmpIsEnd = null;
        } else {
          _tmpIsEnd = _tmp != 0;
        }
        final String _tmpIsAi;
        if (_cursor.isNull(_cursorIndexOfIsAi)) {
          _tmpIsAi = null;
        } else {
          _tmpIsAi = _cursor.getString(_cursorIndexOfIsAi);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        // Builds the single possible result with the same field order as the other two queries.
        _item = new WsMessagePo(_tmpId,_tmpChatId,_tmpQuestion_id,_tmpAction,_tmpCode,_tmpWords_no,_tmpAudio,_tmpAudioUrl,_tmpIsPlaying,_tmpWords,_tmpIsFlower,_tmpIsEgg,_tmpIsEnd,_tmpIsAi,_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Forwards to the interface's default body, passing this instance as the DAO it works on.
  @Override
  public void insert(final WsMessagePo bean) {
    WsMessageDao.DefaultImpls.insert(this, bean);
  }

  // Forwards to the interface's default delete body with this instance.
  @Override
  public void delete(final WsMessagePo bean) {
    WsMessageDao.DefaultImpls.delete(this, bean);
  }

  // Forwards to the interface's default update body with this instance.
  @Override
  public void update(final WsMessagePo bean) {
    WsMessageDao.DefaultImpls.update(this, bean);
  }

  // Takes no uid argument and forwards to the interface's default body, passing this instance.
  @Override
  public List<WsMessagePo> getAllData() {
    return WsMessageDao.DefaultImpls.getAllData(this);
  }

  // Takes only chatId and forwards to the interface's default body with this instance.
  @Override
  public List<WsMessagePo> getDataByRoomId(final String chatId) {
    return WsMessageDao.DefaultImpls.getDataByRoomId(this, chatId);
  }

  // Returns one bean, not a list, and forwards to the interface's default body with this instance.
  @Override
  public WsMessagePo getDataByQuestId(final String quesId) {
    return WsMessageDao.DefaultImpls.getDataByQuestId(this, quesId);
  }

  // Returns an empty list because no type converter class is used. The only conversion, isEnd
  // between Boolean and integer, is written inline in the adapters and cursor loops.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
