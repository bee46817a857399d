/*
 * Implements FiveNodeDao against a Room database that stores FiveNodeBean rows in the FiveNodeBean
 * table. Writes go through an insert-or-replace adapter and two shared prepared statements built
 * once in the constructor. Each write binds its arguments, runs inside a transaction and hands its
 * borrowed statement back afterward. Reads bind their arguments into a pooled RoomSQLiteQuery, run
 * it through DBUtil and map each cursor row to a FiveNodeBean by column name. They close the
 * cursor and release the query in a finally block. Every method first asserts that it is not
 * running inside a suspending transaction.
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

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.ArrayList;
import java.util.List;

public final class FiveNodeDaoImpl implements FiveNodeDao {
  /**
   * Database that every statement and query here runs against; it also supplies the transaction
   * calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole bean; a row that conflicts on a key with a stored row replaces that row instead
   * of failing.
   */
  private final EntityInsertionAdapter<FiveNodeBean> __insertionAdapterOfFiveNodeBean;

  /**
   * Reused statement for updateFinishStatus, borrowed with acquire and returned with release on
   * every call.
   */
  private final SharedSQLiteStatement __updateAdapterOfFiveNodeBean;

  /**
   * Reused statement for deleteByNodeId, borrowed and returned per call in the same way as the
   * update statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNodeId;

  public FiveNodeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiveNodeBean = new EntityInsertionAdapter<FiveNodeBean>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match bind indexes 1 to 9 in bind below; the backticks matter
        // because desc is also a SQL keyword.
        return "INSERT OR REPLACE INTO `FiveNodeBean` (`id`,`nodeId`,`trainId`,`type`,`title`,`desc`,`examCount`,`isNodeFinish`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiveNodeBean value) {
        // Nullable string columns bind SQL NULL rather than passing null to bindString, while
        // type, examCount, isNodeFinish and time are primitives and bind directly.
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
    this.__updateAdapterOfFiveNodeBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at isNodeFinish=0 change, so a row that already holds a nonzero status
        // is left alone by later calls; a null key makes its == comparison match nothing, so no
        // row updates.
        final String _query = "UPDATE FiveNodeBean set isNodeFinish=?  WHERE nodeId == ? and trainId ==? and id==? and isNodeFinish=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the node, whatever its trainId or finish state.
        final String _query = "DELETE FROM FiveNodeBean WHERE nodeId == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FiveNodeBean data) {
    // The insert commits only if no exception escapes before setTransactionSuccessful; otherwise
    // endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFiveNodeBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFinishStatus(int nodeFinish, String nodeId, String trainId, String id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared prepared statement; the finally block returns it after endTransaction,
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __updateAdapterOfFiveNodeBean.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new isNodeFinish value; parameters 2 to 4 are the WHERE keys in the order
    // nodeId, trainId, id.
    _stmt.bindLong(_argIndex, nodeFinish);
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
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterOfFiveNodeBean.release(_stmt);
    }
  }

  @Override
  public void deleteByNodeId(String nodeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNodeId.acquire();
    int _argIndex = 1;
    if (nodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nodeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByNodeId.release(_stmt);
    }
  }

  @Override
  public FiveNodeBean getUnfinishedNode(String nodeId, String trainId) {
    // Returns at most one row: the newest by time among the unfinished rows for this node and
    // train.
    final String _sql = "SELECT * FROM FiveNodeBean WHERE nodeId == ? and trainId ==? and isNodeFinish=0 order by time DESC  LIMIT 1 ";
    // Pooled query sized for two bound arguments; it goes back to the pool in the finally block.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the mapping does not depend on
      // the column order of SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfExamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examCount");
      final int _cursorIndexOfIsNodeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isNodeFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final FiveNodeBean _result;
      // An empty cursor means no unfinished row, and the method returns null, so callers must
      // check for it.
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
        // id and time are not constructor arguments, so they are copied in through setters after
        // the bean is built.
        _result = new FiveNodeBean(_tmpNodeId,_tmpTrainId,_tmpType,_tmpTitle,_tmpDesc,_tmpExamCount,_tmpIsNodeFinish);
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        _result.setId_(_tmp_id);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to the pool, on both a normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FiveNodeBean> getPage(int page, int pageSize) {
    // offset = pageSize * (page - 1), count = pageSize
    final String _sql = "SELECT * FROM FiveNodeBean order by time DESC limit ?*(? -1),?";
    // Three arguments are bound in SQL order: pageSize, page, pageSize. For page 3 and pageSize
    // 10, LIMIT 10*(3-1),10 becomes LIMIT 20,10, which returns the 21st to 30th newest rows; page
    // 1 starts at offset 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfExamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examCount");
      final int _cursorIndexOfIsNodeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isNodeFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from the cursor count, and an empty result gives an empty list rather
      // than null.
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
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmp_id);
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
  public List<FiveNodeBean> getAll() {
    // Uses the same row mapping as getPage but has no limit, so every row is loaded at once,
    // newest first.
    final String _sql = "SELECT * FROM FiveNodeBean order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfExamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "examCount");
      final int _cursorIndexOfIsNodeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isNodeFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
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
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmp_id);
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
