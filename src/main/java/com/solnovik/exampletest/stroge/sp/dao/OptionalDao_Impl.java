/*
 * Maps Optional objects to and from rows of the optional table in the given RoomDatabase. The
 * constructor defines one INSERT OR REPLACE adapter and three shared UPDATE and DELETE statements.
 * Each write method uses one of them, binds its arguments, runs it inside a transaction on __db
 * and, for the shared statements, releases it in finally. The two reads bind isIndex as 1 or 0,
 * plus type where given, and copy each row of the cursor into a new Optional.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.ui.fragment.training.bean.Optional;

import java.util.ArrayList;
import java.util.List;

public final class OptionalDao_Impl implements OptionalDao {
  private final RoomDatabase __db;

  /**
   * Inserts whole lists of Optional rows; a row clashing on a unique key replaces the existing
   * one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOptional;

  /**
   * These three compiled statements are shared between calls: acquire() hands one out and
   * release() returns it for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOptional;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOptionals;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupOptionals;

  public OptionalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptional = new EntityInsertionAdapter<Optional>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `optional`(`id`,`name`,`isIndex`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Optional value) {
        // Bind positions 1 to 4 follow the column list id, name, isIndex, type.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so isIndex is stored as 1 or 0.
        _tmp = value.isIndex() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getType());
      }
    };
    this.__preparedStmtOfUpdateOptional = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE optional set isIndex =? WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOptionals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM optional";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupOptionals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM optional where  type=?";
        return _query;
      }
    };
  }

  /**
   * The whole list is inserted in one transaction, so an exception partway through rolls back
   * every row this call already wrote.
   */
  @Override
  public void insertGroupOptionals(List<Optional> optionals) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptional.insert(optionals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same insert as insertGroupOptionals, with the same all-or-nothing transaction.
   */
  @Override
  public void insertOptionalList(List<Optional> optionals) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptional.insert(optionals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOptional(boolean isIndex, String name) {
    // The statement is acquired before the transaction and released after it ends, so it is back
    // in the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOptional.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true becomes 1 and false becomes 0, matching how the insert adapter stores the flag.
      _tmp = isIndex ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null name binds NULL, and a comparison with NULL is never true, so no row is updated.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOptional.release(_stmt);
    }
  }

  @Override
  public void deleteAllOptionals() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOptionals.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOptionals.release(_stmt);
    }
  }

  @Override
  public void deleteGroupOptionals(int type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupOptionals.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // type is a primitive int, so it is always bound as a number; rows of any other type stay.
      _stmt.bindLong(_argIndex, type);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupOptionals.release(_stmt);
    }
  }

  @Override
  public List<Optional> getAllOptionals(boolean isIndex) {
    final String _sql = "SELECT * FROM optional where isIndex =?";
    // Acquires a query with one placeholder, filled with the 1 or 0 for isIndex below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isIndex ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsIndex = _cursor.getColumnIndexOrThrow("isIndex");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Presized to the row count; with no match the result is an empty list, never null.
      final List<Optional> _result = new ArrayList<Optional>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Optional _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsIndex;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIndex);
        // Any nonzero stored value reads as true, the inverse of the 1 or 0 written on insert.
        _tmpIsIndex = _tmp_1 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // All four columns go through the constructor, so no setters are needed afterwards.
        _item = new Optional(_tmpId,_tmpName,_tmpIsIndex,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the query even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Optional> getTypeOptionals(boolean isIndex, int type) {
    final String _sql = "SELECT * FROM optional where isIndex =? and type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isIndex ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The two placeholders are isIndex at position 1 and type at position 2, matching the order in
    // the SQL text.
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsIndex = _cursor.getColumnIndexOrThrow("isIndex");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<Optional> _result = new ArrayList<Optional>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Optional _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsIndex;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIndex);
        _tmpIsIndex = _tmp_1 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Each row yields a new Optional, so the list holds one object per matching row.
        _item = new Optional(_tmpId,_tmpName,_tmpIsIndex,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
