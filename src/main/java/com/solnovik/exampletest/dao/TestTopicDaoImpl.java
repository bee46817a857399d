/*
 * Stores and queries TestTopicRecode rows in a Room-managed SQLite table. The constructor prepares
 * two reusable statements on the shared database handle: an insertion adapter for insert and a
 * shared UPDATE for updateAnswer. The read methods bind their arguments into pooled queries and
 * map cursor rows back to objects. getMaxContinuePosition reduces a test's rows to its highest
 * nonzero continue_position. Each write runs in its own transaction, and every cursor or statement
 * is released in a finally block.
 */
package com.solnovik.exampletest.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.TestTopicRecode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestTopicDaoImpl implements TestTopicDao {
  // Handle used by both prepared statements and by all queries.
  private final RoomDatabase __db;

  // Reused by insert; binds the six TestTopicRecode fields into an INSERT OR REPLACE.
  private final EntityInsertionAdapter<TestTopicRecode> __insertionAdapterOfTestTopicRecode;

  // A single compiled UPDATE reused across calls. Each use must acquire it and release it
  // afterwards, as updateAnswer does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnswer;

  public TestTopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestTopicRecode = new EntityInsertionAdapter<TestTopicRecode>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and writes any other id as given; for example,
        // id 0 goes in as NULL and id 7 as 7. On a unique-constraint conflict the old row is
        // replaced.
        return "INSERT OR REPLACE INTO `TestTopicRecode` (`id`,`testId`,`topicId`,`topicAnswer`,`continue_position`,`isCorrect`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestTopicRecode value) {
        // The id is a primitive long, so it is always bound; an id of 0 is handled by nullif in
        // the SQL.
        stmt.bindLong(1, value.getId_());
        if (value.getTestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTestId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getTopicAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicAnswer());
        }
        // continue_position and isCorrect are ints and are bound without null checks.
        stmt.bindLong(5, value.getContinue_position());
        stmt.bindLong(6, value.getIsCorrect());
      }
    };
    this.__preparedStmtOfUpdateAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matters: the three SET values come first, then testId and topicId for
        // the WHERE clause, matching the bind indexes 1 to 5 in updateAnswer.
        final String _query = "UPDATE TestTopicRecode set topicAnswer=?,continue_position=?,isCorrect=? WHERE testId == ? and topicId ==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TestTopicRecode testTopicRecode) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if it returns normally; an exception skips setTransactionSuccessful,
    // and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestTopicRecode.insert(testTopicRecode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TestTopicRecode> getAllByTestId(String testId) {
    // Equality on testId means a null testId matches no row and gives an empty list.
    final String _sql = "SELECT * FROM testtopicrecode  WHERE testId == ? ORDER BY testId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnswer");
      final int _cursorIndexOfContinuePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "continue_position");
      final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
      final List<TestTopicRecode> _result = new ArrayList<TestTopicRecode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestTopicRecode _item;
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTopicAnswer;
        _tmpTopicAnswer = _cursor.getString(_cursorIndexOfTopicAnswer);
        final int _tmpContinue_position;
        _tmpContinue_position = _cursor.getInt(_cursorIndexOfContinuePosition);
        final int _tmpIsCorrect;
        _tmpIsCorrect = _cursor.getInt(_cursorIndexOfIsCorrect);
        // The id is not a constructor argument, so it is set afterwards from the cursor.
        _item = new TestTopicRecode(_tmpTestId,_tmpTopicId,_tmpTopicAnswer,_tmpContinue_position,_tmpIsCorrect);
        final long _tmpId_;
        _tmpId_ = _cursor.getLong(_cursorIndexOfId);
        _item.setId_(_tmpId_);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxContinuePosition(String testId) {
    // Rows with continue_position 0 are excluded, so only recorded positions count; if a test has
    // rows at positions 0, 3 and 5, the result is 5.
    final String _sql = "SELECT MAX (continue_position)  FROM testtopicrecode  WHERE testId == ?  and continue_position != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch covers a cursor with no row at all and defaults the result to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateAnswer(String topicAnswer, int continue_position, int isCorrect, String testId,
      String topic_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally so that the next
    // call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnswer.acquire();
    int _argIndex = 1;
    if (topicAnswer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicAnswer);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, continue_position);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isCorrect);
    _argIndex = 4;
    if (testId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, testId);
    }
    _argIndex = 5;
    if (topic_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topic_id);
    }
    // Only the execution runs inside the transaction; binding happens before it. If no row matches
    // the testId and topicId, nothing changes and no error is raised, and the affected-row count
    // from executeUpdateDelete is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on both success and failure.
      __preparedStmtOfUpdateAnswer.release(_stmt);
    }
  }

  @Override
  public TestTopicRecode findByTestAndTopic(String testId, String topic_id) {
    // Without an ORDER BY, LIMIT 1 gives no fixed choice when several rows share the testId and
    // topicId pair.
    final String _sql = "SELECT * FROM TestTopicRecode WHERE testId == ? and topicId ==? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    _argIndex = 2;
    if (topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnswer");
      final int _cursorIndexOfContinuePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "continue_position");
      final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
      final TestTopicRecode _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTopicAnswer;
        _tmpTopicAnswer = _cursor.getString(_cursorIndexOfTopicAnswer);
        final int _tmpContinue_position;
        _tmpContinue_position = _cursor.getInt(_cursorIndexOfContinuePosition);
        final int _tmpIsCorrect;
        _tmpIsCorrect = _cursor.getInt(_cursorIndexOfIsCorrect);
        _result = new TestTopicRecode(_tmpTestId,_tmpTopicId,_tmpTopicAnswer,_tmpContinue_position,_tmpIsCorrect);
        final long _tmpId_;
        _tmpId_ = _cursor.getLong(_cursorIndexOfId);
        _result.setId_(_tmpId_);
      } else {
        // No matching row yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
