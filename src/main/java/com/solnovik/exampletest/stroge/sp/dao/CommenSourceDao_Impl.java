/*
 * Implements CommenSourceDao on a RoomDatabase, preparing its SQL in the constructor and running
 * each write inside a transaction. Booleans travel as SQLite integers: true binds as 1 and false
 * as 0, and on read any non-zero value becomes true. The update and delete statements are shared
 * statements, acquired per call and released in a finally block so the next call can reuse them.
 * The read maps the first cursor row into a CommenSource and closes the cursor before returning.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.CommenSource;

@SuppressWarnings("unchecked")
public final class CommenSourceDao_Impl implements CommenSourceDao {
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a row whose id already exists is replaced rather
   * than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCommenSource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCommen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommenSource;

  public CommenSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommenSource = new EntityInsertionAdapter<CommenSource>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `commensource`(`id`,`optional`,`schedule`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommenSource value) {
        // Bind indexes must match the column list in createQuery: 1 is id, 2 is optional, 3 is
        // schedule.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isOptional() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSchedule() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateCommen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  commensource set optional=? where id=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommenSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM commensource";
        return _query;
      }
    };
  }

  @Override
  public void insertCommenSource(CommenSource commenSource) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips that
    // call, and endTransaction then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommenSource.insert(commenSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCommen(boolean optional) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommen.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = optional ? 1 : 0;
    // For example, updateCommen(false) binds 0 here, so the row with id 1 gets optional=0.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after the transaction ends, even on failure, so the shared statement is always handed
      // back.
      __preparedStmtOfUpdateCommen.release(_stmt);
    }
  }

  @Override
  public void deleteCommenSource() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommenSource.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommenSource.release(_stmt);
    }
  }

  @Override
  public CommenSource getCommenSource() {
    final String _sql = "SELECT * FROM commensource";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOptional = _cursor.getColumnIndexOrThrow("optional");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
      final CommenSource _result;
      // Only the first row is read: an empty table yields null, and any extra rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpOptional;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOptional);
        _tmpOptional = _tmp != 0;
        final boolean _tmpSchedule;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSchedule);
        _tmpSchedule = _tmp_1 != 0;
        _result = new CommenSource(_tmpId,_tmpOptional,_tmpSchedule);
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
