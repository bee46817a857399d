/*
 * Executes the SQL for ShenlunRecodeDao against the shared RoomDatabase. The rows hold a title and
 * two answer texts, keyed by test, topic and test-record ids. An insertion adapter writes whole
 * records with replace-on-conflict, and a reusable UPDATE rewrites the texts of unfinished rows;
 * both run inside transactions. The two readers bind their arguments into pooled queries. They
 * rebuild each cursor row as a ShenlunRecode from its seven-argument constructor, plus setters for
 * id, time, deleteId and testRecodeId.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.ArrayList;
import java.util.List;

public final class ShenlunRecodeDao_Impl implements ShenlunRecodeDao {
  private final RoomDatabase __db;

  /**
   * Writes all eleven columns with INSERT OR REPLACE, so a record that collides on a unique key
   * replaces the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShenlunRecode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShenlunRecode;

  public ShenlunRecodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShenlunRecode = new EntityInsertionAdapter<ShenlunRecode>(__db) {
      @Override
      public String createQuery() {
        // The table is spelled ShenlunRecode here and shenlunrecode in the other queries. SQLite
        // matches table names without regard to case, so both refer to the same table.
        return "INSERT OR REPLACE INTO `ShenlunRecode`(`id`,`testId`,`topicId`,`title`,`myAnswer`,`recommendAnswer`,`time`,`deleteId`,`finish`,`type`,`testRecodeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShenlunRecode value) {
        // Positions 1 to 11 follow the column list above, and each string field that is null is
        // bound with bindNull.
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
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMyAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMyAnswer());
        }
        if (value.getRecommendAnswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecommendAnswer());
        }
        // time, deleteId, finish and type are bound with bindLong and have no null branch, so
        // these columns are always written as integers.
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getDeleteId());
        stmt.bindLong(9, value.getFinish());
        stmt.bindLong(10, value.getType());
        if (value.getTestRecodeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTestRecodeId());
        }
      }
    };
    // Reusable UPDATE whose WHERE clause restricts it to rows still marked finish=0.
    this.__preparedStmtOfUpdateShenlunRecode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shenlunrecode set title=? ,myAnswer=?,recommendAnswer=? WHERE testId == ? and topicId=? and testRecodeId =? and finish=0";
        return _query;
      }
    };
  }

  @Override
  public void insertShenlunRecode(ShenlunRecode shenlunRecode) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShenlunRecode.insert(shenlunRecode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShenlunRecode(String testId, String topicId, String title, String myAnswer,
      String recommendAnswer, String testRecodeId) {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns for reuse even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShenlunRecode.acquire();
    __db.beginTransaction();
    try {
      // The placeholder order differs from the Java parameter order. The SET values title,
      // myAnswer and recommendAnswer take positions 1 to 3, and the keys testId, topicId and
      // testRecodeId take positions 4 to 6. For example, arguments (t1, p2, T, A, R, r9) set title
      // T, myAnswer A and recommendAnswer R where testId is t1, topicId is p2 and testRecodeId is
      // r9.
      int _argIndex = 1;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _argIndex = 2;
      if (myAnswer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, myAnswer);
      }
      _argIndex = 3;
      if (recommendAnswer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, recommendAnswer);
      }
      _argIndex = 4;
      // A null key binds NULL, and NULL equals nothing in SQL, so a null testId, topicId or
      // testRecodeId makes the update change no rows.
      if (testId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, testId);
      }
      _argIndex = 5;
      if (topicId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, topicId);
      }
      _argIndex = 6;
      if (testRecodeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, testRecodeId);
      }
      // Every unfinished row with all three matching keys is rewritten, and matching none is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShenlunRecode.release(_stmt);
    }
  }

  @Override
  public ShenlunRecode getShenlunRecode(String testId, String topicId, String testRecodeId) {
    // Only unfinished rows qualify. With no ORDER BY, the query does not fix which row comes back
    // when several match.
    final String _sql = "SELECT * FROM shenlunrecode WHERE testId == ? and topicId=? and testRecodeId=? and finish=0 LIMIT 1";
    // Pooled query sized for three bound arguments, released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    _argIndex = 2;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 3;
    if (testRecodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testRecodeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if any of the eleven columns is absent from the result,
      // before any row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("myAnswer");
      final int _cursorIndexOfRecommendAnswer = _cursor.getColumnIndexOrThrow("recommendAnswer");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final int _cursorIndexOfFinish = _cursor.getColumnIndexOrThrow("finish");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTestRecodeId = _cursor.getColumnIndexOrThrow("testRecodeId");
      final ShenlunRecode _result;
      // No matching row gives null, so callers must handle a missing record.
      if(_cursor.moveToFirst()) {
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMyAnswer;
        _tmpMyAnswer = _cursor.getString(_cursorIndexOfMyAnswer);
        final String _tmpRecommendAnswer;
        _tmpRecommendAnswer = _cursor.getString(_cursorIndexOfRecommendAnswer);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor takes seven of the columns. id, time, deleteId and testRecodeId are set
        // afterwards, so all eleven stored values reach the object.
        _result = new ShenlunRecode(_tmpTestId,_tmpTopicId,_tmpTitle,_tmpMyAnswer,_tmpRecommendAnswer,_tmpFinish,_tmpType);
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfId);
        _result.setId_(_tmpId_);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpDeleteId;
        _tmpDeleteId = _cursor.getInt(_cursorIndexOfDeleteId);
        _result.setDeleteId(_tmpDeleteId);
        final String _tmpTestRecodeId;
        _tmpTestRecodeId = _cursor.getString(_cursorIndexOfTestRecodeId);
        _result.setTestRecodeId(_tmpTestRecodeId);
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
  public List<ShenlunRecode> getShenlunRecodeList(String testId, String testRecodeId, int type) {
    // Unlike getShenlunRecode, this query has no finish filter, so both finished and unfinished
    // rows of the given type are returned.
    final String _sql = "SELECT * FROM shenlunrecode  WHERE testId == ? and testRecodeId=? and type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    _argIndex = 2;
    if (testRecodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testRecodeId);
    }
    _argIndex = 3;
    // type is bound as an integer. The two string keys bind NULL when null and then match no rows.
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfMyAnswer = _cursor.getColumnIndexOrThrow("myAnswer");
      final int _cursorIndexOfRecommendAnswer = _cursor.getColumnIndexOrThrow("recommendAnswer");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final int _cursorIndexOfFinish = _cursor.getColumnIndexOrThrow("finish");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTestRecodeId = _cursor.getColumnIndexOrThrow("testRecodeId");
      // Presized to the row count, and moveToNext starts before the first row, so an empty result
      // yields an empty list, never null.
      final List<ShenlunRecode> _result = new ArrayList<ShenlunRecode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShenlunRecode _item;
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMyAnswer;
        _tmpMyAnswer = _cursor.getString(_cursorIndexOfMyAnswer);
        final String _tmpRecommendAnswer;
        _tmpRecommendAnswer = _cursor.getString(_cursorIndexOfRecommendAnswer);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new ShenlunRecode(_tmpTestId,_tmpTopicId,_tmpTitle,_tmpMyAnswer,_tmpRecommendAnswer,_tmpFinish,_tmpType);
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmpId_);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpDeleteId;
        _tmpDeleteId = _cursor.getInt(_cursorIndexOfDeleteId);
        _item.setDeleteId(_tmpDeleteId);
        final String _tmpTestRecodeId;
        _tmpTestRecodeId = _cursor.getString(_cursorIndexOfTestRecodeId);
        _item.setTestRecodeId(_tmpTestRecodeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
