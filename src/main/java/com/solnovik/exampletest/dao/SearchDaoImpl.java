/*
 * Stores and reads search entries in the SearchBean table through the RoomDatabase passed to the
 * constructor. Writes go through two statements that are built once per instance: an
 * insert-or-replace adapter for whole entries, and a shared update that rewrites content and time
 * by id. Each write runs in its own transaction. Each read acquires a pooled query, walks a
 * cursor, and then closes the cursor and releases the query in a finally block. The reads return
 * the five newest entries by time or the single oldest one.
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

import com.solnovik.exampletest.bean.storage.SearchBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDaoImpl implements SearchBeanDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SearchBean> insertionAdapter;

  private final SharedSQLiteStatement updateStatement;

  public SearchDaoImpl(RoomDatabase database) {
    this.database = database;
    // With OR REPLACE, an entry that conflicts with an existing row on a key or unique column
    // replaces that row instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter<SearchBean>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchBean` (`id`,`content`,`time`) VALUES (?,?,?)";
      }

      // Placeholders are 1-based and follow the column list: 1 is id, 2 is content, 3 is time.
      // Null strings are bound as SQL NULL, while time is a primitive and is always bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchBean value) {
        if (value.getId_() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getTime());
      }
    };
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SearchBean set content=?,time=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchBean searchBean) {
    database.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(searchBean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateContentAndTime(String content, long time, String id) {
    database.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused, so it must be released after each use,
    // which the finally block does even when the update throws.
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    int _argIndex = 1;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    // In SQL, id = NULL matches no row, so a null id leaves the table unchanged.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateStatement.release(_stmt);
    }
  }

  @Override
  public List<SearchBean> getLatest() {
    // This returns at most five rows, newest first. With times 10 to 60 in steps of 10, the list
    // holds 60, 50, 40, 30, 20, and an empty table gives an empty list.
    final String _sql = "SELECT * FROM SearchBean ORDER BY time DESC LIMIT 5 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name, so the call throws if the result lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<SearchBean> _result = new ArrayList<SearchBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchBean _item;
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        // SearchBean is built from content alone, and id and time are filled in through setters
        // afterwards.
        _item = new SearchBean(_tmpContent);
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmpId_);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchBean getOldest() {
    // This returns null when the table is empty. If several rows share the lowest time, the query
    // does not fix which one is returned.
    final String _sql = "SELECT * FROM SearchBean ORDER BY time ASC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final SearchBean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result = new SearchBean(_tmpContent);
        final String _tmpId_;
        _tmpId_ = _cursor.getString(_cursorIndexOfId);
        _result.setId_(_tmpId_);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
