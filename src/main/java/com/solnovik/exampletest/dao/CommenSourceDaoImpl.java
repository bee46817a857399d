/*
 * Stores and reads records of the commensource table, whose columns are id, optional and schedule,
 * through the Room database passed to the constructor. The constructor builds one insert adapter
 * and two reusable statements. Each write method takes what it needs, runs it inside a database
 * transaction and ends that transaction in a finally block, so an exception rolls the write back.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value.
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

import com.solnovik.exampletest.bean.storage.CommenSource;

public final class CommenSourceDaoImpl implements CommenSourceDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CommenSource> insertionAdapter;

  private final SharedSQLiteStatement setOptionalStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public CommenSourceDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means inserting a record whose id already exists overwrites that row
    // instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter<CommenSource>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `commensource` (`id`,`optional`,`schedule`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommenSource value) {
        // Bind positions follow the column order in createQuery: 1 is id, 2 is optional, 3 is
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
    this.setOptionalStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only the row whose id is 1 is changed; if no such row exists the update touches nothing
        // and no row is created.
        final String _query = "UPDATE  commensource set optional=? where id=1";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM commensource";
        return _query;
      }
    };
  }

  @Override
  public void insert(CommenSource commenSource) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(commenSource);
      // Must run before endTransaction, otherwise endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public CommenSource find() {
    final String _sql = "SELECT * FROM commensource";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "optional");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final CommenSource _result;
      // Only the first row the cursor returns is mapped, and any further rows are ignored since
      // the query has no ORDER BY. An empty table gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpOptional;
        _tmpOptional = _cursor.getInt(_cursorIndexOfOptional) != 0;
        final boolean _tmpSchedule;
        _tmpSchedule = _cursor.getInt(_cursorIndexOfSchedule) != 0;
        _result = new CommenSource(_tmpId,_tmpOptional,_tmpSchedule);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released back to Room even when column lookup or
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing after endTransaction hands the shared statement back for reuse by the next call.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void updateOptional(boolean opt) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setOptionalStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = opt ? 1 : 0;
    // The flag is bound before the transaction starts; for example, opt false binds 0, so optional
    // on row 1 becomes 0.
    _stmt.bindLong(_argIndex, _tmp);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setOptionalStatement.release(_stmt);
    }
  }
}
