/*
 * Maps TestTopicRecode objects to and from the TestTopicRecode table through the RoomDatabase
 * passed to the constructor. Inserts go through one prepared adapter inside a transaction. Reads
 * bind their arguments into a pooled query, copy cursor rows into new TestTopicRecode objects, and
 * close the cursor and release the query on every exit. getMinPosition reads a single aggregate
 * value instead of whole rows.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;

import java.util.ArrayList;
import java.util.List;

public final class TestTopicRecodeDao_Impl implements TestTopicRecodeDao {
  private final RoomDatabase __db;

  /**
   * Created once and shared by every insert; it holds the INSERT OR REPLACE SQL and the binding of
   * a TestTopicRecode into its six parameters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTestTopicRecode;

  public TestTopicRecodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestTopicRecode = new EntityInsertionAdapter<TestTopicRecode>(__db) {
      @Override
      public String createQuery() {
        // A clashing key deletes the existing row before the new one is written, so a repeated
        // insert leaves one row with the latest values.
        return "INSERT OR REPLACE INTO `TestTopicRecode`(`id`,`testId`,`topicId`,`topicAnswer`,`continue_position`,`isCorrect`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestTopicRecode value) {
        // Positions 1 to 6 follow the column order in createQuery; null strings are bound as SQL
        // NULL.
        if (value.getId_() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_());
        }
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
        // continue_position and isCorrect are ints and are bound as longs with no null check.
        stmt.bindLong(5, value.getContinue_position());
        stmt.bindLong(6, value.getIsCorrect());
      }
    };
  }

  @Override
  public void insertTestTopicRecode(TestTopicRecode testTopicRecode) {
    // The write commits only if setTransactionSuccessful runs; if insert throws, endTransaction
    // rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestTopicRecode.insert(testTopicRecode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TestTopicRecode getTestTopicRecode(String testId, String topic_id) {
    // LIMIT 1 with no ORDER BY returns whichever matching row SQLite yields first. A null argument
    // is bound as NULL, which == matches in no row, so the result is then null.
    final String _sql = "SELECT * FROM TestTopicRecode WHERE testId == ? and topicId ==? LIMIT 1";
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
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicAnswer = _cursor.getColumnIndexOrThrow("topicAnswer");
      final int _cursorIndexOfContinuePosition = _cursor.getColumnIndexOrThrow("continue_position");
      final int _cursorIndexOfIsCorrect = _cursor.getColumnIndexOrThrow("isCorrect");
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
        // The constructor has no id parameter, so id is set from the row afterwards.
        _result = new TestTopicRecode(_tmpTestId,_tmpTopicId,_tmpTopicAnswer,_tmpContinue_position,_tmpIsCorrect);
        _result.setId_(_cursor.getString(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool whether the read returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestTopicRecode> getTestTopicRecodeList(String testId) {
    final String _sql = "SELECT * FROM testtopicrecode  WHERE testId == ? ORDER BY testId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicAnswer = _cursor.getColumnIndexOrThrow("topicAnswer");
      final int _cursorIndexOfContinuePosition = _cursor.getColumnIndexOrThrow("continue_position");
      final int _cursorIndexOfIsCorrect = _cursor.getColumnIndexOrThrow("isCorrect");
      // Pre-sized to the row count; the loop appends one object per row and returns an empty list
      // when nothing matches.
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
        _item = new TestTopicRecode(_tmpTestId,_tmpTopicId,_tmpTopicAnswer,_tmpContinue_position,_tmpIsCorrect);
        _item.setId_(_cursor.getString(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMinPosition() {
    // With positions 0, 4 and 2 the result is 2; rows holding 0 never take part.
    final String _sql = "SELECT MIN(continue_position)  FROM testtopicrecode WHERE continue_position != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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
}
