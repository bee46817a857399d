/*
 * Maps FiveTrainingBean objects to and from rows of the FiveTrainingBean table in the given
 * RoomDatabase. Writes go through a reusable INSERT OR REPLACE adapter and a shared DELETE
 * statement, and each runs inside a transaction on __db. Each of the four reads builds a one-off
 * query, binds its filter values in placeholder order and copies each cursor row into a new bean.
 * Every read filters on the same nodeId, trainId and deleteId triple: two return only the row with
 * the largest time, and two return all matching rows as a list. Statements and cursors are
 * released or closed in finally blocks, so a failing call does not hold on to them.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the database, its only state is two final statement holders. The constructor creates
 * them once, and every call reuses them.
 */
public final class FiveTrainingBeanDao_Impl implements FiveTrainingBeanDao {
  /**
   * Database that every statement runs against; its transactions make each write commit or roll
   * back as a unit.
   */
  private final RoomDatabase __db;

  /**
   * Supplies the INSERT OR REPLACE text and binds one bean's thirteen values to it; every insert
   * reuses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFiveTrainingBean;

  /**
   * Compiled DELETE statement shared between calls; acquire() hands it out, and release() must
   * return it when the call ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFiveTrainingBeanList;

  /**
   * Only stores the database and defines the statements; no SQL runs until a method is called.
   */
  public FiveTrainingBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiveTrainingBean = new EntityInsertionAdapter<FiveTrainingBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing row on a unique key makes SQLite
        // delete the old row before inserting, so such a duplicate does not make the insert fail.
        // The order of the column list fixes the placeholder numbers used in bind().
        return "INSERT OR REPLACE INTO `FiveTrainingBean`(`id`,`nodeId`,`trainId`,`testId`,`deleteId`,`topicId`,`topicAnswer`,`totalCount`,`turn`,`type`,`position`,`isTestFinish`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiveTrainingBean value) {
        // A null string getter is bound with bindNull, so the column stores NULL. Positions 1 to 7
        // follow the column list above.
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
        // Positions 8 to 11 take int values widened to long, and position 13 takes time as a long.
        stmt.bindLong(8, value.getTotalCount());
        stmt.bindLong(9, value.getTurn());
        stmt.bindLong(10, value.getType());
        stmt.bindLong(11, value.getPosition());
        final int _tmp;
        // SQLite has no boolean type, so isTestFinish is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.isTestFinish() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getTime());
      }
    };
    // The three placeholders are nodeId, trainId and deleteId in that order, matching the bind
    // indices in deleteFiveTrainingBeanList.
    this.__preparedStmtOfDeleteFiveTrainingBeanList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId==?";
        return _query;
      }
    };
  }

  @Override
  public void insertFiveTrainingBean(FiveTrainingBean fiveTrainingBean) {
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFiveTrainingBean.insert(fiveTrainingBean);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path and commits only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFiveTrainingBeanList(String nodeId, String trainId, String deleteId) {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFiveTrainingBeanList.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL. In SQL, a comparison with NULL is never true, so a null
      // nodeId, trainId or deleteId deletes no rows.
      if (nodeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nodeId);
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
      // Deletes every row that matches all three values; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFiveTrainingBeanList.release(_stmt);
    }
  }

  @Override
  public FiveTrainingBean getFiveTrainingBeanLast(String nodeId, String trainId, String deleteId,
      String testId, String topicId) {
    // Sorting by time descending and keeping one row returns the newest match: rows with time 100
    // and 250 give the 250 row. When rows share the same time, SQLite picks which one is returned.
    final String _sql = "SELECT * FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId ==? and testId==? and topicId==? order by time  DESC  LIMIT 1 ";
    // The second argument is the placeholder count, five here, which the binds below fill by
    // index.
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
    // The query runs outside a transaction. The finally block closes the cursor and releases the
    // statement even if the mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the result lacks that column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNodeId = _cursor.getColumnIndexOrThrow("nodeId");
      final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicAnswer = _cursor.getColumnIndexOrThrow("topicAnswer");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfTurn = _cursor.getColumnIndexOrThrow("turn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfIsTestFinish = _cursor.getColumnIndexOrThrow("isTestFinish");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final FiveTrainingBean _result;
      // moveToFirst is false on an empty result, so the method then returns null rather than
      // throwing.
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
        // The constructor takes ten fields; id, isTestFinish and time are set afterwards through
        // setters, so all thirteen columns reach the bean.
        _result = new FiveTrainingBean(_tmpNodeId,_tmpTrainId,_tmpTestId,_tmpDeleteId,_tmpTopicId,_tmpTopicAnswer,_tmpTotalCount,_tmpTurn,_tmpType,_tmpPosition);
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        final boolean _tmpIsTestFinish;
        // Any nonzero stored value reads as true, the inverse of the 1 or 0 written by bind().
        _tmpIsTestFinish = _cursor.getInt(_cursorIndexOfIsTestFinish) != 0;
        _result.setTestFinish(_tmpIsTestFinish);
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

  @Override
  public FiveTrainingBean getFiveTrainingBeanNodeLast(String nodeId, String trainId,
      String deleteId) {
    // Same as getFiveTrainingBeanLast without the testId and topicId filters, so it returns the
    // newest row for the triple across every test and topic, or null.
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
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNodeId = _cursor.getColumnIndexOrThrow("nodeId");
      final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicAnswer = _cursor.getColumnIndexOrThrow("topicAnswer");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfTurn = _cursor.getColumnIndexOrThrow("turn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfIsTestFinish = _cursor.getColumnIndexOrThrow("isTestFinish");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final FiveTrainingBean _result;
      // Only the first row is read; LIMIT 1 leaves at most one.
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
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        final boolean _tmpIsTestFinish;
        _tmpIsTestFinish = _cursor.getInt(_cursorIndexOfIsTestFinish) != 0;
        _result.setTestFinish(_tmpIsTestFinish);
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

  @Override
  public List<FiveTrainingBean> getFiveTrainingBeanList(String nodeId, String trainId,
      String deleteId, int turn) {
    // No ORDER BY is given, so the order of the returned rows is left to SQLite.
    final String _sql = "SELECT * FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId ==? and turn==?";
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
    // turn is a primitive int, so it is always bound as a number at position 4 and never as NULL.
    _statement.bindLong(_argIndex, turn);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNodeId = _cursor.getColumnIndexOrThrow("nodeId");
      final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicAnswer = _cursor.getColumnIndexOrThrow("topicAnswer");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfTurn = _cursor.getColumnIndexOrThrow("turn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfIsTestFinish = _cursor.getColumnIndexOrThrow("isTestFinish");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // The list is presized to the row count; with no rows the method returns an empty list,
      // never null.
      final List<FiveTrainingBean> _result = new ArrayList<FiveTrainingBean>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row exactly once.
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
        _item.setId_(_cursor.getString(_cursorIndexOfId));
        final boolean _tmpIsTestFinish;
        _tmpIsTestFinish = _cursor.getInt(_cursorIndexOfIsTestFinish) != 0;
        _item.setTestFinish(_tmpIsTestFinish);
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
  public List<FiveTrainingBean> getFiveTrainingBeanList1(String nodeId, String trainId,
      String deleteId) {
    // Like getFiveTrainingBeanList but without the turn filter, so it returns the rows of every
    // turn for the triple.
    final String _sql = "SELECT * FROM FiveTrainingBean WHERE nodeId == ? and trainId ==? and deleteId ==?";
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
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNodeId = _cursor.getColumnIndexOrThrow("nodeId");
      final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfDeleteId = _cursor.getColumnIndexOrThrow("deleteId");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicAnswer = _cursor.getColumnIndexOrThrow("topicAnswer");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfTurn = _cursor.getColumnIndexOrThrow("turn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfIsTestFinish = _cursor.getColumnIndexOrThrow("isTestFinish");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // Returns an empty list rather than null when nothing matches.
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
        // id is read back as a string, matching how bind() wrote it with bindString or bindNull.
        _item.setId_(_cursor.getString(_cursorIndexOfId));
        final boolean _tmpIsTestFinish;
        _tmpIsTestFinish = _cursor.getInt(_cursorIndexOfIsTestFinish) != 0;
        _item.setTestFinish(_tmpIsTestFinish);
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
