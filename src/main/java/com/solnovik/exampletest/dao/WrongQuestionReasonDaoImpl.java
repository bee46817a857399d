/*
 * Reads and writes WrongQuestionReason rows through a Room database. Entity delete and update
 * match on the _id column, while deleteById matches the separate text column id. The constructor
 * builds three entity adapters and two shared statements. Every write runs inside one transaction
 * that commits only if setTransactionSuccessful is reached before endTransaction, so a failure
 * partway through a list keeps none of that list's changes. Reads either return a list once, or,
 * through queryAll, give an RxJava Observable that re-runs the same query whenever Room reports a
 * change to the table. Nullable wrapper fields map to SQL NULL in both directions.
 */
package com.solnovik.exampletest.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.WrongQuestionReason;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WrongQuestionReasonDaoImpl implements WrongQuestionReasonDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<WrongQuestionReason> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<WrongQuestionReason> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<WrongQuestionReason> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  public WrongQuestionReasonDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WrongQuestionReason>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets an entity whose key already exists overwrite that row rather than
        // fail. Any null getter below is bound as NULL instead of throwing on unboxing.
        return "INSERT OR REPLACE INTO `WrongQuestionReason` (`_id`,`createTime`,`id`,`name`,`userId`,`system`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionReason value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreateTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getSystem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSystem());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WrongQuestionReason>(database) {
      @Override
      public String createQuery() {
        // Deletion matches on _id only. An entity with a null _id binds NULL, and since `_id =
        // NULL` is never true in SQL, no row is deleted for it.
        return "DELETE FROM `WrongQuestionReason` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionReason value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<WrongQuestionReason>(database) {
      @Override
      public String createQuery() {
        // The first six parameters set every column and the seventh repeats _id to select the row,
        // so _id is written back unchanged. OR ABORT makes a constraint conflict abort the
        // statement and throw.
        return "UPDATE OR ABORT `WrongQuestionReason` SET `_id` = ?,`createTime` = ?,`id` = ?,`name` = ?,`userId` = ?,`system` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionReason value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreateTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getSystem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSystem());
        }
        // Parameter 7 is the WHERE key and comes from the same _id as parameter 1.
        if (value.get_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_id());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WrongQuestionReason";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Matches the text column id, not the _id key used by the entity adapters.
        final String _query = "DELETE FROM WrongQuestionReason where id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction so the one compiled statement can be reused by the next
      // deleteAll.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Observable<List<WrongQuestionReason>> queryAll() {
    final String _sql = "SELECT * FROM WrongQuestionReason";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Observable emits the current rows on subscription and again each time the
    // WrongQuestionReason table is invalidated by a write through this database. The false
    // argument runs each query outside a transaction.
    return RxRoom.createObservable(database, false, new String[]{"WrongQuestionReason"}, new Callable<List<WrongQuestionReason>>() {
      @Override
      protected void finalize() {
        // call runs once per emission, so the query object cannot be released after a single run.
        // It is released only when this Callable itself is garbage-collected.
        _statement.release();
      }

      @Override
      public List<WrongQuestionReason> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<WrongQuestionReason> _result = new ArrayList<WrongQuestionReason>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WrongQuestionReason _item;
            final Integer _tmp__id;
            // _id, createTime and system are checked with isNull so that SQL NULL becomes a null
            // wrapper rather than 0. The text columns come back as null directly from getString.
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp__id = null;
            } else {
              _tmp__id = _cursor.getInt(_cursorIndexOf_id);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Integer _tmpSystem;
            if (_cursor.isNull(_cursorIndexOfSystem)) {
              _tmpSystem = null;
            } else {
              _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
            }
            _item = new WrongQuestionReason(_tmp__id,_tmpCreateTime,_tmpId,_tmpName,_tmpUserId,_tmpSystem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive for the next emission.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<WrongQuestionReason> queryAllNormal() {
    final String _sql = "SELECT * FROM WrongQuestionReason";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same mapping as queryAll, but it runs once on the calling thread and releases the query
    // object in the finally block.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final List<WrongQuestionReason> _result = new ArrayList<WrongQuestionReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WrongQuestionReason _item;
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final Integer _tmpSystem;
        if (_cursor.isNull(_cursorIndexOfSystem)) {
          _tmpSystem = null;
        } else {
          _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
        }
        _item = new WrongQuestionReason(_tmp_id,_tmpCreateTime,_tmpId,_tmpName,_tmpUserId,_tmpSystem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      // Deletes every row whose id column equals the argument, which can be more than one row if
      // ids repeat.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteList(List<WrongQuestionReason> wrongQuestionReasons) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the _id delete once per element, all inside this single transaction. Elements with a
      // null _id delete nothing, and an exception rolls back the earlier deletes.
      deletionAdapter.handleMultiple(wrongQuestionReasons);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertList(List<WrongQuestionReason> wrongQuestionReasons) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every element is inserted in one transaction. If one insert throws, endTransaction rolls
      // back the ones already written.
      insertionAdapter.insert(wrongQuestionReasons);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(WrongQuestionReason wrongQuestionReason) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(wrongQuestionReason);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteReasons(WrongQuestionReason... wrongQuestionReason) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The varargs form behaves like deleteList; an empty array runs no delete and still commits
      // an empty transaction.
      deletionAdapter.handleMultiple(wrongQuestionReason);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(WrongQuestionReason wrongQuestionReason) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A single insert still gets its own transaction so it matches the list form's
      // commit-or-roll-back rule.
      insertionAdapter.insert(wrongQuestionReason);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(WrongQuestionReason reason) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Only the row whose _id equals the entity's _id is changed. If none matches, nothing is
      // updated and no row is inserted.
      updateAdapter.handle(reason);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
