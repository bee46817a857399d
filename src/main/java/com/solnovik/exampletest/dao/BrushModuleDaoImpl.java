/*
 * Implements BrushModuleDao on a RoomDatabase by binding SQL parameters by position and mapping
 * cursor rows into BrushModuleRecode objects. The constructor builds four reusable pieces once: an
 * insert adapter, an update adapter, and shared statements for the bulk delete and the rating
 * update. Each write runs inside beginTransaction, setTransactionSuccessful and endTransaction, so
 * an exception leaves nothing committed. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments, walks the cursor, and closes the cursor and releases the query in finally. Every
 * method blocks on the calling thread until the database work is done.
 */
package com.solnovik.exampletest.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.BrushModuleRecode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrushModuleDaoImpl implements BrushModuleDao {
  // Database that every statement and transaction goes through; it is shared by all adapters and
  // statements below.
  private final RoomDatabase __db;

  // Insert statement built once in the constructor and rebound for each bean.
  private final EntityInsertionAdapter<BrushModuleRecode> __insertionAdapterOfBrushModuleRecode;

  // Update statement keyed on _id, used only by update().
  private final EntityDeletionOrUpdateAdapter<BrushModuleRecode> __updateAdapterOfBrushModuleRecode;

  // Pooled statement; each use must acquire it and release it in finally so the next caller can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  // Pooled statement with three placeholders for rating, hasRecord and test_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRatingAndRecord;

  public BrushModuleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrushModuleRecode = new EntityInsertionAdapter<BrushModuleRecode>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a new row id. A fresh bean
        // with _id 0 gets the next id, while _id 5 is stored as 5, and OR ABORT makes a key
        // conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `BrushModuleRecode` (`_id`,`type`,`questionId`,`answer`,`test_id`,`rating`,`hasRecord`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrushModuleRecode value) {
        // Positions 1 to 7 follow the column list above. Null strings are bound as NULL
        // explicitly, because bindString does not accept null.
        stmt.bindLong(1, value.get_id());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionId());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        // test_id, rating and hasRecord are read as fields directly, not through getters.
        if (value.test_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.test_id);
        }
        // The float rating is widened to double for binding.
        stmt.bindDouble(6, value.rating);
        final int _tmp;
        // SQLite has no boolean type, so hasRecord is stored as 1 or 0; the readers turn any
        // non-zero value back into true.
        _tmp = value.hasRecord ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__updateAdapterOfBrushModuleRecode = new EntityDeletionOrUpdateAdapter<BrushModuleRecode>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose _id matches, including _id itself with the same
        // value.
        return "UPDATE OR ABORT `BrushModuleRecode` SET `_id` = ?,`type` = ?,`questionId` = ?,`answer` = ?,`test_id` = ?,`rating` = ?,`hasRecord` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrushModuleRecode value) {
        // Positions 1 to 7 are bound exactly as in the insert; position 8 repeats _id for the
        // WHERE clause.
        stmt.bindLong(1, value.get_id());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionId());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.test_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.test_id);
        }
        stmt.bindDouble(6, value.rating);
        final int _tmp;
        _tmp = value.hasRecord ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // WHERE key: a bean whose _id matches no row changes nothing and raises no error.
        stmt.bindLong(8, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound for each call in deleteByType.
        final String _query = "delete from BrushModuleRecode where type=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRatingAndRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind order in updateRatingAndRecord.
        final String _query = "UPDATE BrushModuleRecode set rating=? ,hasRecord=? WHERE test_id == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BrushModuleRecode bean) {
    // The check runs first; then the transaction commits the insert only if insert returns
    // normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key conflict throws here, so setTransactionSuccessful is skipped and endTransaction
      // rolls back.
      __insertionAdapterOfBrushModuleRecode.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BrushModuleRecode bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one bean and runs the update; an unknown _id changes no rows.
      __updateAdapterOfBrushModuleRecode.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and must be returned by release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so nothing is deleted.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      // Deletes every matching row in one execution.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether or not the delete succeeded.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void updateRatingAndRecord(final float rating, final boolean hasRecord,
      final String test_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatingAndRecord.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL: rating as double, then hasRecord as 1 or 0, then test_id.
    _stmt.bindDouble(_argIndex, rating);
    _argIndex = 2;
    final int _tmp;
    _tmp = hasRecord ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null test_id matches no rows, so the call changes nothing.
    if (test_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, test_id);
    }
    __db.beginTransaction();
    try {
      // Updates every row with that test_id, not only the first.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the borrowed statement even if the update threw.
      __preparedStmtOfUpdateRatingAndRecord.release(_stmt);
    }
  }

  @Override
  public List<BrushModuleRecode> findByType(final String type) {
    // Each call acquires a pooled query sized for one argument and releases it in finally.
    final String _sql = "select * from BrushModuleRecode where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, which matches no row, so the result is an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfHasRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecord");
      // The cursor count only sets the starting size of the list; a type with no rows returns an
      // empty list, never null.
      final List<BrushModuleRecode> _result = new ArrayList<BrushModuleRecode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushModuleRecode _item;
        _item = new BrushModuleRecode();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfTestId);
        _item.test_id = _tmp_4;
        final float _tmp_5;
        _tmp_5 = _cursor.getFloat(_cursorIndexOfRating);
        _item.rating = _tmp_5;
        final boolean _tmp_6;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRecord);
        // Any non-zero stored value becomes true; for example, 1 maps to true and 0 maps to false.
        _tmp_6 = _tmp_7 != 0;
        _item.hasRecord = _tmp_6;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByType(final String type) {
    // count(*) always produces one row. The zero branch below only covers a cursor with no rows,
    // such as a null type, which counts 0 anyway.
    final String _sql = "select count(*) from BrushModuleRecode where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The single count value is read from column 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BrushModuleRecode findByTestId(final String test_id) {
    // The SQL has no LIMIT; if several rows share the test_id, only the first row the cursor
    // returns is mapped.
    final String _sql = "select * from BrushModuleRecode where test_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (test_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, test_id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in finally whichever branch below runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfHasRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecord");
      final BrushModuleRecode _result;
      // moveToFirst reads at most one row; the others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new BrushModuleRecode();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfTestId);
        _result.test_id = _tmp_4;
        final float _tmp_5;
        _tmp_5 = _cursor.getFloat(_cursorIndexOfRating);
        _result.rating = _tmp_5;
        final boolean _tmp_6;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRecord);
        _tmp_6 = _tmp_7 != 0;
        _result.hasRecord = _tmp_6;
      } else {
        // No matching row, or a null test_id, gives null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BrushModuleRecode findByTypeAndQuestion(final String type, final String questionId) {
    // limit 1 plus moveToFirst yields the first match for the type and questionId pair, or null.
    final String _sql = "select * from BrushModuleRecode where type=? and questionId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // If either argument is null, NULL is bound and no row can match.
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    __db.assertNotSuspendingTransaction();
    // Row mapping below is the same as in findByTestId.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfHasRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecord");
      final BrushModuleRecode _result;
      if(_cursor.moveToFirst()) {
        _result = new BrushModuleRecode();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestionId(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfTestId);
        _result.test_id = _tmp_4;
        final float _tmp_5;
        _tmp_5 = _cursor.getFloat(_cursorIndexOfRating);
        _result.rating = _tmp_5;
        final boolean _tmp_6;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRecord);
        _tmp_6 = _tmp_7 != 0;
        _result.hasRecord = _tmp_6;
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
