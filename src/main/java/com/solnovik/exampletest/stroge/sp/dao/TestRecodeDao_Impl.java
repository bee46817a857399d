/*
 * Maps TestRecode objects to and from the TestRecode table through the RoomDatabase passed to the
 * constructor. Writes use one prepared insert adapter inside a transaction. Reads bind their
 * arguments into a pooled query, copy each cursor row into a new TestRecode, and close the cursor
 * and release the query on every exit. The boolean insertNew is stored as 1 or 0, and any non-zero
 * value is read back as true.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.ArrayList;
import java.util.List;

public final class TestRecodeDao_Impl implements TestRecodeDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert; it pairs the INSERT OR REPLACE
   * statement with the rule for binding a TestRecode into it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTestRecode;

  public TestRecodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestRecode = new EntityInsertionAdapter<TestRecode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row whose key clashes with an existing row deletes that row
        // first, so inserting the same id twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `TestRecode`(`id`,`testId`,`testType`,`testName`,`testDesc`,`time`,`insertNew`,`deleteId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestRecode value) {
        // Parameter positions 1 to 8 must stay in step with the column list in createQuery; null
        // strings are bound as SQL NULL.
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
        stmt.bindLong(3, value.getTestType());
        if (value.getTestName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTestName());
        }
        if (value.getTestDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTestDesc());
        }
        stmt.bindLong(6, value.getTime());
        final int _tmp;
        // True becomes 1 and false 0; getTestRecode filters on insertNew ==0, so only records
        // written with false can be found there.
        _tmp = value.isInsertNew() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getDeleteId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeleteId());
        }
      }
    };
  }

  @Override
  public void insertTestRecode(TestRecode testRecode) {
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception from insert rolls the write back before it propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestRecode.insert(testRecode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TestRecode getTestRecode(String testId, String uid) {
    // Among rows matching both arguments with insertNew 0, ascending time with LIMIT 1 picks the
    // earliest: times 200 and 100 give the row with 100. A null argument is bound as NULL, and ==
    // NULL matches no row in SQL, so the method then returns null.
    final String _sql = "SELECT * FROM testrecode WHERE testId == ? and deleteId == ? and insertNew ==0 ORDER BY time LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfTestType = _cursor.getColumnIndexOrThrow("testType");
      final int _cursorIndexOfTestName = _cursor.getColumnIndexOrThrow("testName");
      final int _cursorIndexOfTestDesc = _cursor.getColumnIndexOrThrow("testDesc");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfInsertNew = _cursor.getColumnIndexOrThrow("insertNew");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final TestRecode _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final int _tmpTestType;
        _tmpTestType = _cursor.getInt(_cursorIndexOfTestType);
        final String _tmpTestName;
        _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
        final String _tmpTestDesc;
        _tmpTestDesc = _cursor.getString(_cursorIndexOfTestDesc);
        final boolean _tmpInsertNew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInsertNew);
        _tmpInsertNew = _tmp != 0;
        final String _tmpDeleteId;
        _tmpDeleteId = _cursor.getString(_cursorIndexOfDeleteId);
        // The constructor takes neither id nor time, so both are set afterwards from the same row.
        _result = new TestRecode(_tmpTestId,_tmpTestType,_tmpTestName,_tmpTestDesc,_tmpInsertNew,_tmpDeleteId);
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return and the exception path, so the cursor is closed and the pooled
      // query released even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestRecode> getTestRecodeList(String deleteId) {
    // Newest first: times 100, 300 and 200 come back as 300, 200, 100; an unmatched deleteId gives
    // an empty list, not null.
    final String _sql = "SELECT * FROM testrecode WHERE  deleteId == ? ORDER BY time DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfTestType = _cursor.getColumnIndexOrThrow("testType");
      final int _cursorIndexOfTestName = _cursor.getColumnIndexOrThrow("testName");
      final int _cursorIndexOfTestDesc = _cursor.getColumnIndexOrThrow("testDesc");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfInsertNew = _cursor.getColumnIndexOrThrow("insertNew");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final List<TestRecode> _result = new ArrayList<TestRecode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TestRecode _item;
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final int _tmpTestType;
        _tmpTestType = _cursor.getInt(_cursorIndexOfTestType);
        final String _tmpTestName;
        _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
        final String _tmpTestDesc;
        _tmpTestDesc = _cursor.getString(_cursorIndexOfTestDesc);
        final boolean _tmpInsertNew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInsertNew);
        _tmpInsertNew = _tmp != 0;
        final String _tmpDeleteId;
        _tmpDeleteId = _cursor.getString(_cursorIndexOfDeleteId);
        _item = new TestRecode(_tmpTestId,_tmpTestType,_tmpTestName,_tmpTestDesc,_tmpInsertNew,_tmpDeleteId);
        _item.setId_(_cursor.getString(_cursorIndexOfId));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
