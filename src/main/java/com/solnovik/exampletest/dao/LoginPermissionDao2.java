/*
 * Stores LoginPermission rows in SQLite through a RoomDatabase, with three operations: an insert
 * that fails on key conflict, a delete that clears the whole table, and a lookup by permissionId.
 * Both writes run inside a transaction on __db, which rolls back when a step throws. The lookup
 * binds its single argument to a pooled query, maps the first row back into a LoginPermission, and
 * closes the cursor and releases the query in finally.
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

import com.solnovik.exampletest.bean.storage.LoginPermission;

@SuppressWarnings("unchecked")
public final class LoginPermissionDao2 implements LoginPermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginPermission> __insertionAdapterOfLoginPermission;

  private final SharedSQLiteStatement __preparedStmtOfDeletePermissions;

  public LoginPermissionDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginPermission = new EntityInsertionAdapter<LoginPermission>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a row that breaks a key or unique constraint throws instead of
        // replacing the existing row; the surrounding transaction is then rolled back.
        return "INSERT OR ABORT INTO `LoginPermission` (`permissionId`,`permissionName`,`_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginPermission value) {
        if (value.getPermissionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermissionId());
        }
        if (value.getPermissionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPermissionName());
        }
        // _id is a boxed Long, so null is bound as SQL NULL rather than being unboxed.
        if (value.get_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.get_id());
        }
      }
    };
    // Has no WHERE clause, so it removes every permission row.
    this.__preparedStmtOfDeletePermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LoginPermission";
        return _query;
      }
    };
  }

  @Override
  public void insertPermission(final LoginPermission permission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginPermission.insert(permission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePermissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePermissions.acquire();
    __db.beginTransaction();
    try {
      // Deleting from an already empty table simply affects no rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePermissions.release(_stmt);
    }
  }

  /**
   * Returns the first row whose permissionId equals id, or null when none does; a null id never
   * matches. If several rows share the id, the query does not define which one is returned.
   */
  @Override
  public LoginPermission queryPermission(final String id) {
    final String _sql = "SELECT * FROM LoginPermission WHERE permissionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionId");
      final int _cursorIndexOfPermissionName = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionName");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final LoginPermission _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPermissionId;
        _tmpPermissionId = _cursor.getString(_cursorIndexOfPermissionId);
        final String _tmpPermissionName;
        _tmpPermissionName = _cursor.getString(_cursorIndexOfPermissionName);
        // The constructor takes only the id and name, so _id is filled in afterwards.
        _result = new LoginPermission(_tmpPermissionId,_tmpPermissionName);
        final Long _tmp_id;
        // The isNull check keeps a stored NULL as a null Long, because getLong alone would return
        // 0.
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        }
        _result.set_id(_tmp_id);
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
