/*
 * Implements the shenlunrecode queries against the RoomDatabase given to the constructor. Inserts
 * go through an insert-or-replace adapter that binds all eleven columns, and the answer update
 * goes through one shared prepared statement. Both writes run inside a transaction that commits
 * only if the statement completes. The two reads bind their filter values into a pooled query, map
 * each cursor row to a ShenlunRecode, and then close the cursor and release the query in a finally
 * block. findUnfinished yields one record or null, and findByType yields a list that may be empty.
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

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShenlunRecodeDaoImpl implements ShenlunRecodeDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ShenlunRecode> insertionAdapter;

    // Holds the compiled answer update; acquire and release bracket each use so the one statement
    // can serve later calls.
    private final SharedSQLiteStatement updateStatement;

    public ShenlunRecodeDaoImpl(RoomDatabase database) {
        // The adapter and the update statement are created once per DAO and are shared by all
        // later calls on it.
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ShenlunRecode>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ShenlunRecode` (`id`,`testId`,`topicId`,`title`,`myAnswer`,`recommendAnswer`,`time`,`deleteId`,`finish`,`type`,`testRecodeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder order mirrors the column list: id, testId, topicId, title, myAnswer,
            // recommendAnswer, time, deleteId, finish, type, testRecodeId. A change to either list
            // must be made to both.
            @Override
            public void bind(SupportSQLiteStatement stmt, ShenlunRecode value) {
                if (value.getId_() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId_());
                }
                if (value.getTestId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTestId());
                }
                if (value.getTopicId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTopicId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getMyAnswer() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMyAnswer());
                }
                if (value.getRecommendAnswer() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRecommendAnswer());
                }
                // The numeric fields are primitives and are always bound with bindLong; only the
                // string fields can become SQL NULL.
                stmt.bindLong(7, value.getTime());
                stmt.bindLong(8, value.getDeleteId());
                stmt.bindLong(9, value.getFinish());
                stmt.bindLong(10, value.getType());
                if (value.getTestRecodeId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTestRecodeId());
                }
            }
        };
        // Placeholder order here is title, myAnswer, recommendAnswer, testId, topicId,
        // testRecodeId, which differs from the parameter order of updateRecode, and the binding
        // below follows the SQL.
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE shenlunrecode set title=? ,myAnswer=?,recommendAnswer=? WHERE testId == ? and topicId=? and testRecodeId =? and finish=0";
                return _query;
            }
        };
    }

    @Override
    public void insert(ShenlunRecode shenlunRecode) {
        database.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert leaves
        // no row behind.
        database.beginTransaction();
        try {
            insertionAdapter.insert(shenlunRecode);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateRecode(String testId, String topicId, String title, String myAnswer, String recommendAnswer, String testRecodeId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        // Index 1 is title even though title is the third parameter, because the indexes track the
        // SET clause first and then the WHERE clause.
        int _argIndex = 1;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (myAnswer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, myAnswer);
        }
        _argIndex = 3;
        if (recommendAnswer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, recommendAnswer);
        }
        _argIndex = 4;
        // If testId, topicId or testRecodeId is null, the condition compares against NULL, matches
        // nothing, and no row changes.
        if (testId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, testId);
        }
        _argIndex = 5;
        if (topicId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, topicId);
        }
        _argIndex = 6;
        if (testRecodeId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, testRecodeId);
        }
        database.beginTransaction();
        try {
            // Every unfinished row that matches all three keys is rewritten, so duplicate rows get
            // the same texts. Rows whose finish is not 0 are left alone.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, on success or failure, so it
            // is free for the next caller.
            updateStatement.release(_stmt);
        }
    }

    @Override
    public ShenlunRecode findUnfinished(String testId, String topicId, String testRecodeId) {
        final String _sql = "SELECT * FROM shenlunrecode WHERE testId == ? and topicId=? and testRecodeId=? and finish=0 LIMIT 1";
        // There are three bind slots, for testId, topicId and testRecodeId in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (testId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, testId);
        }
        _argIndex = 2;
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        _argIndex = 3;
        if (testRecodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, testRecodeId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each column index is resolved by name, and a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfMyAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "myAnswer");
            final int _cursorIndexOfRecommendAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendAnswer");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
            final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTestRecodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "testRecodeId");
            final ShenlunRecode _result;
            // LIMIT 1 yields at most one row. When several unfinished rows match, the query has no
            // ORDER BY, so which one is returned is not fixed. No match gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpTestId;
                _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpMyAnswer;
                _tmpMyAnswer = _cursor.getString(_cursorIndexOfMyAnswer);
                final String _tmpRecommendAnswer;
                _tmpRecommendAnswer = _cursor.getString(_cursorIndexOfRecommendAnswer);
                final int _tmpFinish;
                // finish and type are read with getInt, and finish is 0 here because of the WHERE
                // clause.
                _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                // The constructor takes testId, topicId, title, myAnswer, recommendAnswer, finish
                // and type. id, time, deleteId and testRecodeId are set afterwards through
                // setters.
                _result = new ShenlunRecode(_tmpTestId,_tmpTopicId,_tmpTitle,_tmpMyAnswer,_tmpRecommendAnswer,_tmpFinish,_tmpType);
                final String _tmpId_;
                _tmpId_ = _cursor.getString(_cursorIndexOfId);
                _result.setId_(_tmpId_);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
                final int _tmpDeleteId;
                // deleteId is read as an int, matching the bindLong of getDeleteId on insert.
                _tmpDeleteId = _cursor.getInt(_cursorIndexOfDeleteId);
                _result.setDeleteId(_tmpDeleteId);
                final String _tmpTestRecodeId;
                _tmpTestRecodeId = _cursor.getString(_cursorIndexOfTestRecodeId);
                _result.setTestRecodeId(_tmpTestRecodeId);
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
    public List<ShenlunRecode> findByType(String testId, String testRecodeId, int type) {
        // Unlike findUnfinished, this matches rows whatever their finish value. It has no LIMIT or
        // ORDER BY, so all matches come back in an order the query does not fix.
        final String _sql = "SELECT * FROM shenlunrecode  WHERE testId == ? and testRecodeId=? and type=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null testId or testRecodeId compares against NULL and matches no row, which gives an
        // empty list.
        if (testId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, testId);
        }
        _argIndex = 2;
        if (testRecodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, testRecodeId);
        }
        _argIndex = 3;
        // type is bound as a long. For example, findByType("t1", "r1", 2) returns every row of
        // test t1 and record r1 whose type is 2.
        _statement.bindLong(_argIndex, type);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfMyAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "myAnswer");
            final int _cursorIndexOfRecommendAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendAnswer");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
            final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTestRecodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "testRecodeId");
            // The list is sized from the row count, and an empty result gives an empty list, never
            // null.
            final List<ShenlunRecode> _result = new ArrayList<ShenlunRecode>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and ends at
            // once on an empty cursor.
            while(_cursor.moveToNext()) {
                final ShenlunRecode _item;
                final String _tmpTestId;
                _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpMyAnswer;
                _tmpMyAnswer = _cursor.getString(_cursorIndexOfMyAnswer);
                final String _tmpRecommendAnswer;
                _tmpRecommendAnswer = _cursor.getString(_cursorIndexOfRecommendAnswer);
                final int _tmpFinish;
                _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                // This uses the same mapping as findUnfinished: seven constructor values, then
                // four setters.
                _item = new ShenlunRecode(_tmpTestId,_tmpTopicId,_tmpTitle,_tmpMyAnswer,_tmpRecommendAnswer,_tmpFinish,_tmpType);
                final String _tmpId_;
                _tmpId_ = _cursor.getString(_cursorIndexOfId);
                _item.setId_(_tmpId_);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final int _tmpDeleteId;
                _tmpDeleteId = _cursor.getInt(_cursorIndexOfDeleteId);
                _item.setDeleteId(_tmpDeleteId);
                final String _tmpTestRecodeId;
                _tmpTestRecodeId = _cursor.getString(_cursorIndexOfTestRecodeId);
                _item.setTestRecodeId(_tmpTestRecodeId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs on every exit, including a thrown column lookup, so both the cursor and
            // the pooled query are given back.
            _cursor.close();
            _statement.release();
        }
    }
}
