/*
 * Stores and reads FiveTrainingBean rows in a SQLite table through a RoomDatabase. Every query and
 * the delete filter on the same nodeId, trainId and deleteId triple. Writes run inside a
 * transaction on __db and reuse a cached statement: the insertion adapter, or the shared delete
 * statement. Reads acquire a pooled RoomSQLiteQuery, bind arguments by position, map each cursor
 * row back into a bean, and then close the cursor and release the query in a finally block. The
 * column list in the INSERT and the index numbers used in bind must stay in step, while reads look
 * up columns by name.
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

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FiveTrainingBeanDao implements FiveTrainingDao {
  /**
   * Database that every statement here runs against; insert and deleteRecords also begin and end
   * their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement so repeated inserts do not re-prepare the SQL;
   * its bind method fills the statement once for each bean.
   */
  private final EntityInsertionAdapter<FiveTrainingBean> __insertionAdapterOfFiveTrainingBean;

  /**
   * One compiled DELETE reused across calls; each acquire in deleteRecords is paired with a
   * release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromFiveTrainingBeanWhereNodeIdAndTrainIdAndDeleteId;

  public FiveTrainingBeanDao(RoomDatabase __db) {
    this.__db = __db;
    // Each placeholder index in bind matches the position of its column in createQuery, so adding
    // a column means changing both in the same order.
    this.__insertionAdapterOfFiveTrainingBean = new EntityInsertionAdapter<FiveTrainingBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a primary or unique key
        // replaces that row instead of failing, so re-inserting a bean with the same id overwrites
        // it.
        return "INSERT OR REPLACE INTO `FiveTrainingBean` (`id`,`nodeId`,`trainId`,`testId`,`deleteId`,`topicId`,`topicAnswer`,`totalCount`,`turn`,`type`,`position`,`isTestFinish`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiveTrainingBean value) {
        // String fields may be null, so each one is bound as SQL NULL instead of passing null to
        // bindString.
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
        if (value.getTestId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTestId());
        }
        if (value.getDeleteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeleteId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicId());
        }
        if (value.getTopicAnswer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicAnswer());
        }
        // The four counters are bound with bindLong and have no null branch, unlike the string
        // columns above.
        stmt.bindLong(8, value.getTotalCount());
        stmt.bindLong(9, value.getTurn());
        stmt.bindLong(10, value.getType());
        stmt.bindLong(11, value.getPosition());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // non-zero value back into true.
        _tmp = value.isTestFinish() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Stored time is the sort key for getLatest and getLatestByExamTopic.
        stmt.bindLong(13, value.getTime());
      }
    };
    // Built once in the constructor; its three placeholders are bound by position in
    // deleteRecords.
    this.__preparedStmtOfDeleteFromFiveTrainingBeanWhereNodeIdAndTrainIdAndDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite, == is the same as =, and a comparison with NULL is never true, so a null
        // argument makes the delete match no rows.
        final String _query = "DELETE FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FiveTrainingBean fiveTrainingBean) {
    // Room check that throws if this blocking call runs inside a suspending transaction on the
    // same thread.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert commit as a unit; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFiveTrainingBean.insert(fiveTrainingBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecords(final String nodeid, final String trainId, final String deleteId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and stays owned by this call until the release in
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromFiveTrainingBeanWhereNodeIdAndTrainIdAndDeleteId.acquire();
    // Arguments are bound in placeholder order: 1 nodeId, 2 trainId, 3 deleteId.
    int _argIndex = 1;
    if (nodeid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nodeid);
    }
    _argIndex = 2;
    if (trainId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainId);
    }
    _argIndex = 3;
    if (deleteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deleteId);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so the caller cannot tell whether anything was
      // deleted; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and sits in finally, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteFromFiveTrainingBeanWhereNodeIdAndTrainIdAndDeleteId.release(_stmt);
    }
  }

  /**
   * Returns every row that matches the triple, in no stated order, or an empty list when nothing
   * matches; a null argument matches nothing.
   */
  @Override
  public List<FiveTrainingBean> getAllByNodeTrain(final String nodeid, final String trainId,
      final String deleteId) {
    final String _sql = "SELECT * FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId ==?";
    // Takes a pooled query sized for three arguments, matching the three placeholders; the release
    // at the end returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (nodeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nodeid);
    }
    _argIndex = 2;
    if (trainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainId);
    }
    _argIndex = 3;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor without copying it, and the null argument means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and the lookup throws if one is missing, so the order of
      // columns from SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnswer");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfTurn = CursorUtil.getColumnIndexOrThrow(_cursor, "turn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTestFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is presized to the row count so adding rows does not grow it again.
      final List<FiveTrainingBean> _result = new ArrayList<FiveTrainingBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FiveTrainingBean _item;
        final String _tmpNodeId;
        _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        final String _tmpTrainId;
        _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpDeleteId;
        _tmpDeleteId = _cursor.getString(_cursorIndexOfDeleteId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTopicAnswer;
        _tmpTopicAnswer = _cursor.getString(_cursorIndexOfTopicAnswer);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpTurn;
        _tmpTurn = _cursor.getInt(_cursorIndexOfTurn);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The constructor takes ten fields; id, isTestFinish and time are not among its parameters
        // and are set afterwards through setters.
        _item = new FiveTrainingBean(_tmpNodeId,_tmpTrainId,_tmpTestId,_tmpDeleteId,_tmpTopicId,_tmpTopicAnswer,_tmpTotalCount,_tmpTurn,_tmpType,_tmpPosition);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmpId);
        final boolean _tmpTestFinish;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTestFinish);
        // Any non-zero stored value reads as true, for example 1 gives true and 0 gives false.
        _tmpTestFinish = _tmp != 0;
        _item.setTestFinish(_tmpTestFinish);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row for the triple with the largest time, or null when no row matches.
   */
  @Override
  public FiveTrainingBean getLatest(final String nodeId, final String trainId,
      final String deleteId) {
    // ORDER BY time DESC with LIMIT 1 keeps only the newest row: for rows with times 100 and 250,
    // the 250 row is returned; when times tie, the query does not say which row wins.
    final String _sql = "SELECT * FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId ==? order by time DESC  LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnswer");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfTurn = CursorUtil.getColumnIndexOrThrow(_cursor, "turn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTestFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final FiveTrainingBean _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpNodeId;
        _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        final String _tmpTrainId;
        _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpDeleteId;
        _tmpDeleteId = _cursor.getString(_cursorIndexOfDeleteId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTopicAnswer;
        _tmpTopicAnswer = _cursor.getString(_cursorIndexOfTopicAnswer);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpTurn;
        _tmpTurn = _cursor.getInt(_cursorIndexOfTurn);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new FiveTrainingBean(_tmpNodeId,_tmpTrainId,_tmpTestId,_tmpDeleteId,_tmpTopicId,_tmpTopicAnswer,_tmpTotalCount,_tmpTurn,_tmpType,_tmpPosition);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId_(_tmpId);
        final boolean _tmpTestFinish;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTestFinish);
        _tmpTestFinish = _tmp != 0;
        _result.setTestFinish(_tmpTestFinish);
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

  /**
   * Same filter as getAllByNodeTrain plus an exact turn match; returns an empty list when nothing
   * matches.
   */
  @Override
  public List<FiveTrainingBean> getByTurn(final String nodeId, final String trainId,
      final String deleteId, final int turn) {
    final String _sql = "SELECT * FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId ==? and turn==?";
    // Four slots: three strings, then the turn number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    _argIndex = 4;
    // turn is a primitive int, so it is always bound as a long with no null branch.
    _statement.bindLong(_argIndex, turn);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnswer");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfTurn = CursorUtil.getColumnIndexOrThrow(_cursor, "turn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTestFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<FiveTrainingBean> _result = new ArrayList<FiveTrainingBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FiveTrainingBean _item;
        final String _tmpNodeId;
        _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        final String _tmpTrainId;
        _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpDeleteId;
        _tmpDeleteId = _cursor.getString(_cursorIndexOfDeleteId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTopicAnswer;
        _tmpTopicAnswer = _cursor.getString(_cursorIndexOfTopicAnswer);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpTurn;
        _tmpTurn = _cursor.getInt(_cursorIndexOfTurn);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new FiveTrainingBean(_tmpNodeId,_tmpTrainId,_tmpTestId,_tmpDeleteId,_tmpTopicId,_tmpTopicAnswer,_tmpTotalCount,_tmpTurn,_tmpType,_tmpPosition);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId_(_tmpId);
        final boolean _tmpTestFinish;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTestFinish);
        _tmpTestFinish = _tmp != 0;
        _item.setTestFinish(_tmpTestFinish);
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

  /**
   * Narrows the triple further by testId and topicId, then returns the newest match by time, or
   * null if none.
   */
  @Override
  public FiveTrainingBean getLatestByExamTopic(final String nodeId, final String trainId,
      final String deleteId, final String testId, final String topicId) {
    // Five placeholders, bound in this order: nodeId, trainId, deleteId, testId, topicId; a null
    // in any of them matches no rows.
    final String _sql = "SELECT * FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId ==? and testId==? and topicId==? order by time  DESC  LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
    _argIndex = 3;
    if (deleteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteId);
    }
    _argIndex = 4;
    if (testId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testId);
    }
    _argIndex = 5;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      final int _cursorIndexOfTrainId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainId");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAnswer");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfTurn = CursorUtil.getColumnIndexOrThrow(_cursor, "turn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTestFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestFinish");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final FiveTrainingBean _result;
      // Only the first row is read; LIMIT 1 already means there is at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpNodeId;
        _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        final String _tmpTrainId;
        _tmpTrainId = _cursor.getString(_cursorIndexOfTrainId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpDeleteId;
        _tmpDeleteId = _cursor.getString(_cursorIndexOfDeleteId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpTopicAnswer;
        _tmpTopicAnswer = _cursor.getString(_cursorIndexOfTopicAnswer);
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpTurn;
        _tmpTurn = _cursor.getInt(_cursorIndexOfTurn);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new FiveTrainingBean(_tmpNodeId,_tmpTrainId,_tmpTestId,_tmpDeleteId,_tmpTopicId,_tmpTopicAnswer,_tmpTotalCount,_tmpTurn,_tmpType,_tmpPosition);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId_(_tmpId);
        final boolean _tmpTestFinish;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTestFinish);
        _tmpTestFinish = _tmp != 0;
        _result.setTestFinish(_tmpTestFinish);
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
