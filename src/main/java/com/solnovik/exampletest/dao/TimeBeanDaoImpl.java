/*
 * Implements TimeBeanDao on a RoomDatabase. insert replaces any row with the same id, deleteById
 * removes rows through a pooled shared statement, and findAll maps every row into a TimeBean.
 * Writes commit only after setTransactionSuccessful. Reads close the cursor and release the query
 * in finally. All work runs on the calling thread.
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

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeBeanDaoImpl implements TimeBeanDao {
  private final RoomDatabase __db;

  // Insert statement built once in the constructor and rebound for each bean.
  private final EntityInsertionAdapter<TimeBean> __insertionAdapterOfTimeBean;

  // Pooled delete statement; it is acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public TimeBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeBean = new EntityInsertionAdapter<TimeBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a bean whose id already exists replaces that row, so repeated inserts with
        // the same id leave one row.
        return "INSERT OR REPLACE INTO `TimeBean` (`id`,`content`,`remindTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeBean value) {
        // The id column is filled from getId_. A null in any column is bound as NULL explicitly,
        // because bindString does not accept null.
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
        if (value.getRemindTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemindTime());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timeBean where id=? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TimeBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfTimeBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL; id = NULL is never true in SQL, so no row is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned to the pool even when the delete fails.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<TimeBean> findAll() {
    final String _sql = "SELECT * FROM TimeBean";
    // Zero arguments, because the query selects every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      // An empty table yields an empty list, never null.
      final List<TimeBean> _result = new ArrayList<TimeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeBean _item;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContent);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRemindTime);
        // The constructor takes only content and remindTime, so the id is applied afterwards with
        // setId_.
        _item = new TimeBean(_tmp,_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed even if building a bean throws.
      _cursor.close();
      _statement.release();
    }
  }
}
