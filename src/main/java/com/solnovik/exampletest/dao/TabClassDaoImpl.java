/*
 * Implements the tab class queries over the RoomDatabase given to the constructor. insertAll
 * writes a whole list through one insert-or-replace adapter inside one transaction. deleteAll
 * clears the table through a shared statement, and getAll maps every row back to a TabClassBean.
 * Calling deleteAll and then insertAll replaces the stored tabs, but the two calls run in separate
 * transactions.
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

import com.solnovik.exampletest.bean.storage.TabClassBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabClassDaoImpl implements TabClassDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TabClassBean> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public TabClassDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TabClassBean>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TabClassBean` (`id`,`name`,`type`,`position`) VALUES (?,?,?,?)";
      }

      // Placeholders follow the column list: id, name, type, position. Only id and name can be
      // NULL, and position is read straight from the public field.
      @Override
      public void bind(SupportSQLiteStatement stmt, TabClassBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.position);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabclassbean";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<TabClassBean> tabClassBeanList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept. An empty list commits with nothing written.
      insertionAdapter.insert(tabClassBeanList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      // This removes every row; on an empty table it changes nothing and still commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<TabClassBean> getAll() {
    // There is no ORDER BY, so rows come back in an order the query does not fix, and sorting by
    // position is left to the caller.
    final String _sql = "SELECT * FROM tabclassbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<TabClassBean> _result = new ArrayList<TabClassBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabClassBean _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // The constructor takes id and name; type is set by a setter and position is assigned to
        // the field directly.
        _item = new TabClassBean(_tmpId,_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
