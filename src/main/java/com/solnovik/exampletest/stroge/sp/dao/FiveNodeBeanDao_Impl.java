/*
 * Implements FiveNodeBeanDao over a Room database for the FiveNodeBean table. The constructor
 * builds one insert adapter and two reusable update and delete statements, and every later call
 * shares them, while the two read methods compile a fresh query on each call. Writes run inside a
 * transaction that commits only if the statement finishes without throwing. Reads map each cursor
 * row into a FiveNodeBean by column name. Rows with isNodeFinish 0 count as unfinished: the
 * update, the delete and the single-row lookup touch only those rows, while the list query returns
 * every row.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FiveNodeBeanDao_Impl implements FiveNodeBeanDao {
  /**
   * Database that every operation runs against; it also supplies the transactions used by the
   * write methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once; each insert call writes one FiveNodeBean through the INSERT OR REPLACE text below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFiveNodeBean;

  /**
   * Shared statements are handed out through acquire, and each caller must release its statement
   * in finally so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFiveNodeBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFiveNodeBean;

  public FiveNodeBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiveNodeBean = new EntityInsertionAdapter<FiveNodeBean>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key or unique constraint is replaced instead of failing. The
        // nine placeholders are filled by position in bind, so the column order here and the
        // indices there must stay in step.
        return "INSERT OR REPLACE INTO `FiveNodeBean`(`id`,`nodeId`,`trainId`,`type`,`title`,`desc`,`examCount`,`isNodeFinish`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiveNodeBean value) {
        // Nullable strings are bound as SQL NULL, while the int and long fields always go through
        // bindLong, so 0 is stored rather than NULL.
        if (value.getId_() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_());
        }
        if (value.getNodeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNodeId());
        }
        if (value.getTrainId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrainId());
        }
        stmt.bindLong(4, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        stmt.bindLong(7, value.getExamCount());
        stmt.bindLong(8, value.getIsNodeFinish());
        stmt.bindLong(9, value.getTime());
      }
    };
    this.__preparedStmtOfUpdateFiveNodeBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at isNodeFinish=0 change, so after a call that sets 1, a repeat call
        // with the same ids changes nothing. SQL equality with a NULL argument is never true, so a
        // null nodeId, trainId or id matches no row.
        final String _query = "UPDATE FiveNodeBean set isNodeFinish=?  WHERE nodeId == ? and trainId ==? and id==? and isNodeFinish=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFiveNodeBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every unfinished row in the table, across all nodes and trainings, and keeps the
        // finished ones.
        final String _query = "DELETE FROM FiveNodeBean  WHERE  isNodeFinish=0 ";
        return _query;
      }
    };
  }

  @Override
  public void insertFiveNodeBeanBean(final FiveNodeBean statistics) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFiveNodeBean.insert(statistics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFiveNodeBean(int isNodeFinish, String nodeId, String trainId, String id) {
    // The statement is acquired before the try block, so the release in finally always has a
    // statement to return.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFiveNodeBean.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the placeholder order: the new isNodeFinish value first, then nodeId,
      // trainId and id for the WHERE clause.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isNodeFinish);
      _argIndex = 2;
      if (nodeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nodeId);
      }
      _argIndex = 3;
      if (trainId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, trainId);
      }
      _argIndex = 4;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The affected-row count is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFiveNodeBean.release(_stmt);
    }
  }

  @Override
  public void deleteFiveNodeBean() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFiveNodeBean.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFiveNodeBean.release(_stmt);
    }
  }

  @Override
  public FiveNodeBean getFiveTrainingBeanNodeFinish(String nodeId, String trainId) {
    // Picks the newest unfinished row: if the same node and training have unfinished rows at time
    // 100 and time 200, the row at 200 is returned.
    final String _sql = "SELECT * FROM FiveNodeBean WHERE nodeId == ? and trainId ==? and isNodeFinish=0 order by time DESC  LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (nodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nodeId);
    }
    _argIndex = 2;
    if (trainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNodeId = _cursor.getColumnIndexOrThrow("nodeId");
      final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfExamCount = _cursor.getColumnIndexOrThrow("examCount");
      final int _cursorIndexOfIsNodeFinish = _cursor.getColumnIndexOrThrow("isNodeFinish");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final FiveNodeBean _result;
      // No matching row yields null rather than an empty bean, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpNodeId;
        _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        final String _tmpTrainId;
        _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmpExamCount;
        _tmpExamCount = _cursor.getInt(_cursorIndexOfExamCount);
        final int _tmpIsNodeFinish;
        _tmpIsNodeFinish = _cursor.getInt(_cursorIndexOfIsNodeFinish);
        // The constructor takes seven fields; id and time are not among them and are set
        // afterwards through setters.
        _result = new FiveNodeBean(_tmpNodeId,_tmpTrainId,_tmpType,_tmpTitle,_tmpDesc,_tmpExamCount,_tmpIsNodeFinish);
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
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FiveNodeBean> getFiveNodeBeanList() {
    // Returns every row, finished or not, with the newest time first.
    final String _sql = "SELECT * FROM FiveNodeBean order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNodeId = _cursor.getColumnIndexOrThrow("nodeId");
      final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfExamCount = _cursor.getColumnIndexOrThrow("examCount");
      final int _cursorIndexOfIsNodeFinish = _cursor.getColumnIndexOrThrow("isNodeFinish");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // The list is sized to the row count, and an empty table gives an empty list, never null.
      final List<FiveNodeBean> _result = new ArrayList<FiveNodeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FiveNodeBean _item;
        final String _tmpNodeId;
        _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        final String _tmpTrainId;
        _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmpExamCount;
        _tmpExamCount = _cursor.getInt(_cursorIndexOfExamCount);
        final int _tmpIsNodeFinish;
        _tmpIsNodeFinish = _cursor.getInt(_cursorIndexOfIsNodeFinish);
        _item = new FiveNodeBean(_tmpNodeId,_tmpTrainId,_tmpType,_tmpTitle,_tmpDesc,_tmpExamCount,_tmpIsNodeFinish);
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
}
