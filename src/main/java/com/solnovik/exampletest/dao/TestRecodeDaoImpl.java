/*
 * Reads and writes TestRecode rows in a Room-managed SQLite table. The constructor builds an
 * insertion adapter that insert reuses. Three query methods bind their arguments into a pooled
 * query and map each cursor row back into a TestRecode. All methods share one RoomDatabase handle.
 * getAllByDeleteId and getPage return rows for a deleteId, newest time first, either all at once
 * or one page at a time, while findFirstNew fetches the earliest row for a test whose insertNew
 * flag is stored as 0. Each cursor and pooled statement is closed and released in a finally block,
 * so a thrown mapping error does not leak them.
 */
package com.solnovik.exampletest.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestRecodeDaoImpl implements TestRecodeDao {
  // Database handle used by the insertion adapter and every query; all reads and writes go through
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; it holds the INSERT OR REPLACE statement
  // and binds a TestRecode's nine fields into it.
  private final EntityInsertionAdapter<TestRecode> __insertionAdapterOfTestRecode;

  public TestRecodeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestRecode = new EntityInsertionAdapter<TestRecode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is replaced by the new one
        // instead of making the insert fail. The column order here fixes the bind indexes 1 to 9
        // used in bind.
        return "INSERT OR REPLACE INTO `TestRecode` (`id`,`testId`,`testType`,`testName`,`testDesc`,`time`,`insertNew`,`deleteId`,`currentOrder`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestRecode value) {
        // Each nullable string is checked first so that only non-null values reach bindString and
        // absent ones are stored as SQL NULL; the same pattern repeats for testId, testName,
        // testDesc and deleteId.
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
        // Primitive fields cannot be null, so they are bound directly as integers.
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
        // SQLite has no boolean type, so insertNew is stored as 1 for true and 0 for false; the
        // insertNew == 0 filter in findFirstNew depends on this encoding.
        _tmp = value.isInsertNew() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getDeleteId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeleteId());
        }
        stmt.bindLong(9, value.getCurrentOrder());
      }
    };
  }

  @Override
  public void insert(TestRecode testRecode) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: setTransactionSuccessful marks it for commit and
    // endTransaction in finally commits it, or rolls it back if the insert threw before the mark.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestRecode.insert(testRecode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TestRecode> getAllByDeleteId(String deleteId) {
    // deleteId == ? is plain SQL equality, so a null deleteId binds NULL, no row compares equal to
    // it, and the result is an empty list. Rows come back with the largest time first.
    final String _sql = "SELECT * FROM testrecode WHERE  deleteId == ? ORDER BY time DESC ";
    // The 1 is the number of bind arguments. The statement comes from a shared pool and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so a schema mismatch fails at once instead of reading wrong
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "testType");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfTestDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "testDesc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInsertNew = CursorUtil.getColumnIndexOrThrow(_cursor, "insertNew");
      final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
      final int _cursorIndexOfCurrentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrder");
      // Presized to the row count so that adding every row needs no growth.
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
        // Any nonzero stored value reads back as true, which reverses the 1/0 encoding used when
        // binding.
        _tmpInsertNew = _tmp != 0;
        final String _tmpDeleteId;
        _tmpDeleteId = _cursor.getString(_cursorIndexOfDeleteId);
        // The constructor takes six of the nine columns. id_, time and currentOrder are set
        // afterwards through setters, so all nine columns end up on the object.
        _item = new TestRecode(_tmpTestId,_tmpTestType,_tmpTestName,_tmpTestDesc,_tmpInsertNew,_tmpDeleteId);
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmpId_);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpCurrentOrder;
        _tmpCurrentOrder = _cursor.getInt(_cursorIndexOfCurrentOrder);
        _item.setCurrentOrder(_tmpCurrentOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestRecode> getPage(int pageNumber, int numberPerPage, String deleteId) {
    // LIMIT offset,count skips numberPerPage*(pageNumber-1) rows and returns the next
    // numberPerPage, so pages count from 1. For example, pageNumber 3 with numberPerPage 10 gives
    // offset 20, returning rows 21 to 30 of the newest-first order.
    final String _sql = "SELECT * FROM testrecode WHERE  deleteId == ? ORDER BY time DESC limit ?*(? -1),?";
    // Four arguments are needed because numberPerPage appears twice: once in the offset product
    // and once as the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    // Bind positions follow the placeholders left to right: deleteId, the offset multiplier, the
    // page number, then the row count.
    _argIndex = 2;
    _statement.bindLong(_argIndex, numberPerPage);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 4;
    _statement.bindLong(_argIndex, numberPerPage);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "testType");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfTestDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "testDesc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInsertNew = CursorUtil.getColumnIndexOrThrow(_cursor, "insertNew");
      final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
      final int _cursorIndexOfCurrentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrder");
      // Rows are mapped exactly as in getAllByDeleteId. A page past the last row yields an empty
      // list.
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
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmpId_);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpCurrentOrder;
        _tmpCurrentOrder = _cursor.getInt(_cursorIndexOfCurrentOrder);
        _item.setCurrentOrder(_tmpCurrentOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TestRecode findFirstNew(String testId, String deleteId) {
    // Matches on both testId and deleteId and keeps only rows whose insertNew is stored as 0
    // (false). It orders by time ascending, so LIMIT 1 returns the earliest such row. A null
    // argument matches nothing, as in the other queries.
    final String _sql = "SELECT * FROM testrecode WHERE testId == ? and deleteId == ? and insertNew ==0 ORDER BY time LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    _argIndex = 2;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "testType");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfTestDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "testDesc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInsertNew = CursorUtil.getColumnIndexOrThrow(_cursor, "insertNew");
      final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
      final int _cursorIndexOfCurrentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrder");
      final TestRecode _result;
      // moveToFirst is false when no row matched; the method then returns null instead of
      // throwing, so callers must check for null.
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
        _result = new TestRecode(_tmpTestId,_tmpTestType,_tmpTestName,_tmpTestDesc,_tmpInsertNew,_tmpDeleteId);
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfId);
        _result.setId_(_tmpId_);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final int _tmpCurrentOrder;
        _tmpCurrentOrder = _cursor.getInt(_cursorIndexOfCurrentOrder);
        _result.setCurrentOrder(_tmpCurrentOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
