/*
 * Maps TimeBean objects to and from the TimeBean table through the RoomDatabase passed to the
 * constructor. Inserts bind id, content and remindTime into one prepared INSERT OR REPLACE
 * statement inside a transaction. The list read copies each cursor row into a new TimeBean, then
 * closes the cursor and releases the pooled query.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

public final class TimeBeanDao_Impl implements TimeBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTimeBean;

  public TimeBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeBean = new EntityInsertionAdapter<TimeBean>(__db) {
      @Override
      public String createQuery() {
        // A new row whose key clashes with a stored one replaces it, so inserting the same id
        // twice leaves one row.
        return "INSERT OR REPLACE INTO `TimeBean`(`id`,`content`,`remindTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeBean value) {
        // All three columns are strings; a null value is bound as SQL NULL at its position.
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
  }

  @Override
  public void insertTimeDataBean(TimeBean timeBean) {
    // The insert commits only if setTransactionSuccessful is reached; an exception rolls it back
    // in endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeBean.insert(timeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TimeBean> getTiemDataBeanList() {
    // No WHERE or ORDER BY, so every row is returned in whatever order SQLite yields; an empty
    // table gives an empty list.
    final String _sql = "SELECT * FROM TimeBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfRemindTime = _cursor.getColumnIndexOrThrow("remindTime");
      final List<TimeBean> _result = new ArrayList<TimeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeBean _item;
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpRemindTime;
        _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        // The constructor takes only content and remindTime, so id is set from the row afterwards.
        _item = new TimeBean(_tmpContent,_tmpRemindTime);
        _item.setId_(_cursor.getString(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
