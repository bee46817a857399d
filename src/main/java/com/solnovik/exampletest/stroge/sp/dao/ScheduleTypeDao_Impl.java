/*
 * Runs the schedule_type SQL behind ScheduleTypeDao on one shared RoomDatabase. The constructor
 * builds an insertion adapter and three reusable statements. Each write method acquires its
 * statement, binds arguments by 1-based position, executes inside a transaction and releases the
 * statement in finally. Each read method acquires a pooled query and builds a ScheduleType from
 * every cursor row through its (color, name) constructor, with setters for st_id and abandoned. It
 * then closes the cursor and releases the query.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTypeDao_Impl implements ScheduleTypeDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so a row that collides on a unique or primary key is
   * overwritten instead of raising a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfScheduleType;

  /**
   * Reusable prepared statements: each acquire() must be paired with release() so that later calls
   * can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScheduleTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScheduleType;

  public ScheduleTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleType = new EntityInsertionAdapter<ScheduleType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `schedule_type`(`st_id`,`name`,`color`,`abandoned`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleType value) {
        // Positions 1 to 4 follow the column list in the INSERT, and null string fields go through
        // bindNull so the column stores SQL NULL.
        if (value.getSt_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSt_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getColor());
        final int _tmp;
        // SQLite has no boolean type, so abandoned is stored as 1 for true and 0 for false, and
        // the readers turn any nonzero value back into true.
        _tmp = value.isAbandoned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdateScheduleType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update schedule_type set name=? WHERE name == ? AND color==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllScheduleTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_type";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScheduleType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_type WHERE name == ? AND color==?";
        return _query;
      }
    };
  }

  @Override
  public void insertScheduleType(ScheduleType st) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleType.insert(st);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertScheduleTypes(List<ScheduleType> types) {
    __db.beginTransaction();
    try {
      // Every element of the list is written inside this one transaction, so a failure partway
      // through leaves none of the list stored.
      __insertionAdapterOfScheduleType.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateScheduleType(String newname, String name, int color) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newname);
      }
      _argIndex = 2;
      // A null name binds NULL, and in SQL name == NULL is never true, so the update then changes
      // no rows. A null newname instead sets the matched names to NULL. For example, newname Work,
      // name Job and color 5 renames every row named Job with color 5.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, color);
      // Every row whose name and color both match is changed, so duplicate name and color pairs
      // are renamed together, and zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleType.release(_stmt);
    }
  }

  @Override
  public void deleteAllScheduleTypes() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScheduleTypes.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause and removes every row. On an empty table it simply
      // affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllScheduleTypes.release(_stmt);
    }
  }

  @Override
  public void deleteScheduleType(String name, int color) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheduleType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As in the update, a null name binds NULL and deletes nothing, because NULL compares equal
      // to no value.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, color);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScheduleType.release(_stmt);
    }
  }

  @Override
  public ScheduleType getScheduleType() {
    final String _sql = "SELECT * FROM schedule_type LIMIT 1";
    // Acquires a pooled query with zero bound arguments, which is released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks one of these four columns, so a schema
      // mismatch fails here before any row is read.
      final int _cursorIndexOfStId = _cursor.getColumnIndexOrThrow("st_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfAbandoned = _cursor.getColumnIndexOrThrow("abandoned");
      final ScheduleType _result;
      // With LIMIT 1 and no ORDER BY, the query does not fix which row comes back. An empty table
      // yields null, so callers must check the result.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result = new ScheduleType(_tmpColor,_tmpName);
        final String _tmpSt_id;
        _tmpSt_id = _cursor.getString(_cursorIndexOfStId);
        _result.setSt_id(_tmpSt_id);
        final boolean _tmpAbandoned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAbandoned);
        _tmpAbandoned = _tmp != 0;
        _result.setAbandoned(_tmpAbandoned);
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
  public List<ScheduleType> getAllScheduleType() {
    final String _sql = "SELECT * FROM schedule_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStId = _cursor.getColumnIndexOrThrow("st_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfAbandoned = _cursor.getColumnIndexOrThrow("abandoned");
      // The list is presized to the row count and filled by moveToNext, which starts before the
      // first row. An empty table therefore gives an empty list, never null.
      final List<ScheduleType> _result = new ArrayList<ScheduleType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleType _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item = new ScheduleType(_tmpColor,_tmpName);
        final String _tmpSt_id;
        _tmpSt_id = _cursor.getString(_cursorIndexOfStId);
        _item.setSt_id(_tmpSt_id);
        final boolean _tmpAbandoned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAbandoned);
        _tmpAbandoned = _tmp != 0;
        _item.setAbandoned(_tmpAbandoned);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScheduleType findScheduleTypeByName(String id) {
    // Matches on st_id. A null id binds NULL, which equals nothing, so the method then returns
    // null.
    final String _sql = "SELECT * FROM schedule_type WHERE st_id == ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStId = _cursor.getColumnIndexOrThrow("st_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfAbandoned = _cursor.getColumnIndexOrThrow("abandoned");
      final ScheduleType _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result = new ScheduleType(_tmpColor,_tmpName);
        final String _tmpSt_id;
        _tmpSt_id = _cursor.getString(_cursorIndexOfStId);
        _result.setSt_id(_tmpSt_id);
        final boolean _tmpAbandoned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAbandoned);
        _tmpAbandoned = _tmp != 0;
        _result.setAbandoned(_tmpAbandoned);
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
