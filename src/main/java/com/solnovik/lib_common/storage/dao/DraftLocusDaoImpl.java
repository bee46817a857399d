/*
 * Implements the DraftLocus data-access methods on a Room database. Each write wraps one
 * prepared-statement adapter call in its own transaction, so it commits or rolls back as a unit.
 * findLocus reads at most one row back into a DraftLocus. Statements and adapters are built once
 * in the constructor, share the one RoomDatabase and are reused across calls. Nullable id, userId,
 * topicId and locus values are bound as SQL NULL, and type is always bound as an integer.
 */
package com.solnovik.lib_common.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.bean.storage.DraftLocus;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftLocusDaoImpl implements DraftLocusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DraftLocus> __insertionAdapterOfDraftLocus;

  private final EntityDeletionOrUpdateAdapter<DraftLocus> __deletionAdapterOfDraftLocus;

  private final EntityDeletionOrUpdateAdapter<DraftLocus> __updateAdapterOfDraftLocus;

  // One compiled DELETE is shared across calls. acquire hands it out, and release must follow so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  public DraftLocusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftLocus = new EntityInsertionAdapter<DraftLocus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that conflicts with the new one on a uniqueness constraint and
        // then writes the new row, so insert doubles as an upsert.
        return "INSERT OR REPLACE INTO `DraftLocus` (`id`,`userId`,`topicId`,`locus`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftLocus value) {
        // Placeholders are numbered from 1 in the column order of the query above, so reordering
        // columns means renumbering these binds.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getLocus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocus());
        }
        stmt.bindLong(5, value.getType());
      }
    };
    this.__deletionAdapterOfDraftLocus = new EntityDeletionOrUpdateAdapter<DraftLocus>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed object are ignored. A null id
        // matches no row, because NULL never equals anything in SQL.
        return "DELETE FROM `DraftLocus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftLocus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDraftLocus = new EntityDeletionOrUpdateAdapter<DraftLocus>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and undoes its changes if an update breaks a constraint.
        return "UPDATE OR ABORT `DraftLocus` SET `id` = ?,`userId` = ?,`topicId` = ?,`locus` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftLocus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getLocus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocus());
        }
        stmt.bindLong(5, value.getType());
        // The id is bound twice, once as the new value and once in WHERE. For an object with id 7
        // this runs SET id = 7 ... WHERE id = 7, so update never changes the key.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DraftLocus WHERE userId=? and topicId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DraftLocus> locuses) {
    // Room rejects this blocking call when it is made inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraftLocus.insert(locuses);
      // Marking success before endTransaction commits the work. An exception from the insert skips
      // this line, and endTransaction then rolls the whole list back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DraftLocus draftLocus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDraftLocus.handle(draftLocus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMultiple(final DraftLocus... draftLocus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same adapter as delete, applied to each element within one transaction.
      __deletionAdapterOfDraftLocus.handleMultiple(draftLocus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DraftLocus draftLocus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraftLocus.insert(draftLocus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DraftLocus draftLocus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDraftLocus.handle(draftLocus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<DraftLocus> locuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDraftLocus.handleMultiple(locuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserAndTopic(final String userId, final String topicId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    // Arguments are bound before the transaction opens. A null userId or topicId binds NULL and,
    // since NULL never equals anything, deletes nothing.
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement returns to reuse even when the delete throws.
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  @Override
  public DraftLocus findLocus(final String userId, final String topicId, final int type) {
    final String _sql = "SELECT * FROM DraftLocus WHERE userId=? and topicId=? and type=?";
    // Acquires a pooled query object sized for three arguments; release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name because SELECT * leaves their order to the table; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfLocus = CursorUtil.getColumnIndexOrThrow(_cursor, "locus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final DraftLocus _result;
      // Only the first matching row is read. Other matches are ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The id is checked for NULL before getInt, so a NULL key becomes null instead of a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpLocus;
        _tmpLocus = _cursor.getString(_cursorIndexOfLocus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new DraftLocus(_tmpId,_tmpUserId,_tmpTopicId,_tmpLocus,_tmpType);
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
