/*
 * Maps UserBean objects to and from the user_bean table of a Room database. Writes go either
 * through an insertion adapter that binds all sixteen columns, or through one of two reusable
 * statements for clearing the table and renaming a login. Each write runs inside a transaction on
 * the shared database, and endTransaction in a finally block commits only when
 * setTransactionSuccessful was reached, so a throwing write is rolled back. Each read builds a
 * RoomSQLiteQuery and runs it to get a Cursor. It resolves every column index by name, copies each
 * column into a fresh UserBean through its setters, and closes the cursor and releases the query
 * in finally.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserDao over one RoomDatabase. The constructor builds the adapter and both shared
 * statements once, and every call reuses them instead of rebuilding SQL each time.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The database that every method below begins transactions on and runs queries against.
   */
  private final RoomDatabase __db;

  /**
   * Reused for single and list inserts. Because the SQL is INSERT OR REPLACE, a row that clashes
   * with an existing row on a unique or primary key replaces that row instead of making the insert
   * fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserBean;

  /**
   * Shared statement that each deleteAllUserBean call acquires and then releases in its finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBean;

  /**
   * Shared statement for updateUserBean, acquired and released per call the same way as the delete
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserBean;

  /**
   * Only builds the SQL holders; no statement touches the database until one of the methods below
   * is called.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the 1-based placeholder order used by bind below, with sixteen
        // columns and sixteen placeholders. Adding, removing or reordering a column means changing
        // the indexes in bind to match.
        return "INSERT OR REPLACE INTO `user_bean`(`user_id`,`age`,`user_avatar`,`class_name`,`login_name`,`password`,`signature`,`last_login_time`,`level`,`nickname`,`create_time`,`sex`,`token`,`last_update`,`msg`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        if (value.getId_() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_());
        }
        // Age, create time, sex and state are bound with bindLong and no null check, so a zero
        // value is stored as 0, never as NULL.
        stmt.bindLong(2, value.getAge_());
        if (value.getUser_avatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_avatar());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClass_name());
        }
        if (value.getLogin_name_() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogin_name_());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getSignature_() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature_());
        }
        if (value.getLast_login_time_() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLast_login_time_());
        }
        if (value.getLevel_() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLevel_());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickname());
        }
        // Create time is read back with getLong, so its full 64-bit value round-trips. Age, sex
        // and state are read back with getInt, so only int-range values return unchanged.
        stmt.bindLong(11, value.getCreate_time_());
        stmt.bindLong(12, value.getSex_());
        if (value.getToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getToken());
        }
        if (value.getLast_update() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_update());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMsg());
        }
        // State is the sixteenth and last placeholder, matching the final column in the INSERT
        // list.
        stmt.bindLong(16, value.getState());
      }
    };
    // The statement has no WHERE clause, so it empties the whole table.
    this.__preparedStmtOfDeleteAllUserBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_bean";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only login_name changes. Placeholder 1 takes the new name and placeholder 2 the row's
        // user_id. For example, updateUserBean("amy", "42") sets login_name to amy on the row
        // whose user_id is 42. If no row matches, nothing changes and no error is raised.
        final String _query = "UPDATE user_bean set  login_name =? WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserBean(UserBean model) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBean.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserBean(List<UserBean> list) {
    // Every element of the list is written in one transaction, so either the whole list is stored
    // or, if any insert throws, none of it is. An empty list commits without writing a row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUserBean() {
    // The statement is acquired before the transaction begins. It is released in finally only
    // after endTransaction, so it is always returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBean.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded, so an already
      // empty table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserBean.release(_stmt);
    }
  }

  @Override
  public void updateUserBean(String loginName, String userId) {
    // The shared statement keeps its bindings between uses, so both placeholders are bound again
    // on every call before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBean.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null loginName stores SQL NULL in login_name rather than throwing.
      if (loginName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, loginName);
      }
      _argIndex = 2;
      // A null userId binds NULL, and user_id = NULL is never true in SQL, so the update then
      // matches no rows.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // The changed-row count is discarded, so callers cannot tell an update that matched a row
      // from one that did not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, mirroring deleteAllUserBean.
      __db.endTransaction();
      __preparedStmtOfUpdateUserBean.release(_stmt);
    }
  }

  @Override
  public UserBean getUserBean() {
    // LIMIT 1 has no ORDER BY, so the query itself does not fix which row is returned when the
    // table holds several.
    final String _sql = "SELECT * FROM user_bean LIMIT 1";
    // The second argument is the number of bind slots, and this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once by name before any row is read. getColumnIndexOrThrow throws if
      // a column is missing, so a schema mismatch fails before a bean is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfUserAvatar = _cursor.getColumnIndexOrThrow("user_avatar");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("login_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfLastLoginTime = _cursor.getColumnIndexOrThrow("last_login_time");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final UserBean _result;
      // moveToFirst returns false on an empty cursor, which is how an empty table turns into a
      // null result.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        // String columns are copied as they are, so a value stored as NULL by bind comes back as a
        // null field.
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        _result.setAge_(_cursor.getInt(_cursorIndexOfAge));
        _result.setUser_avatar(_cursor.getString(_cursorIndexOfUserAvatar));
        _result.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _result.setLogin_name_(_cursor.getString(_cursorIndexOfLoginName));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setSignature_(_cursor.getString(_cursorIndexOfSignature));
        _result.setLast_login_time_(_cursor.getString(_cursorIndexOfLastLoginTime));
        _result.setLevel_(_cursor.getString(_cursorIndexOfLevel));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setCreate_time_(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setSex_(_cursor.getInt(_cursorIndexOfSex));
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        _result.setLast_update(_cursor.getString(_cursorIndexOfLastUpdate));
        _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups sit in finally, so the cursor is closed and the query is returned to Room
      // even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserBean> getUserBeanList() {
    // There is no WHERE or LIMIT, so every row is read, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM user_bean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfUserAvatar = _cursor.getColumnIndexOrThrow("user_avatar");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("login_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfLastLoginTime = _cursor.getColumnIndexOrThrow("last_login_time");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      // The list is sized to the cursor's row count up front. An empty table yields an empty list,
      // never null.
      final List<UserBean> _result = new ArrayList<UserBean>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final UserBean _item;
        // A separate bean is created per row, so each list element is independent of the others.
        _item = new UserBean();
        _item.setId_(_cursor.getString(_cursorIndexOfId));
        _item.setAge_(_cursor.getInt(_cursorIndexOfAge));
        _item.setUser_avatar(_cursor.getString(_cursorIndexOfUserAvatar));
        _item.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _item.setLogin_name_(_cursor.getString(_cursorIndexOfLoginName));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setSignature_(_cursor.getString(_cursorIndexOfSignature));
        _item.setLast_login_time_(_cursor.getString(_cursorIndexOfLastLoginTime));
        _item.setLevel_(_cursor.getString(_cursorIndexOfLevel));
        _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _item.setCreate_time_(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setSex_(_cursor.getInt(_cursorIndexOfSex));
        _item.setToken(_cursor.getString(_cursorIndexOfToken));
        _item.setLast_update(_cursor.getString(_cursorIndexOfLastUpdate));
        _item.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBean findByName(String name) {
    // The parameter is compared with user_id, not login_name. For the same string this returns the
    // same row as findUserBeanById.
    final String _sql = "SELECT * FROM user_bean WHERE user_id == ?  LIMIT 1";
    // One bind slot is reserved, and it is filled before query runs because the cursor is built
    // from the bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and user_id == NULL is never true, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfUserAvatar = _cursor.getColumnIndexOrThrow("user_avatar");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("login_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfLastLoginTime = _cursor.getColumnIndexOrThrow("last_login_time");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final UserBean _result;
      // With LIMIT 1 the cursor holds at most one row, and an empty cursor gives null.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        _result.setAge_(_cursor.getInt(_cursorIndexOfAge));
        _result.setUser_avatar(_cursor.getString(_cursorIndexOfUserAvatar));
        _result.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _result.setLogin_name_(_cursor.getString(_cursorIndexOfLoginName));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setSignature_(_cursor.getString(_cursorIndexOfSignature));
        _result.setLast_login_time_(_cursor.getString(_cursorIndexOfLastLoginTime));
        _result.setLevel_(_cursor.getString(_cursorIndexOfLevel));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setCreate_time_(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setSex_(_cursor.getInt(_cursorIndexOfSex));
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        _result.setLast_update(_cursor.getString(_cursorIndexOfLastUpdate));
        _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The same finally cleanup as the other reads, run on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBean findUserBeanById(String id) {
    // The lookup is by user_id with at most one row. A missing id, or a null one, yields null.
    final String _sql = "SELECT * FROM user_bean WHERE user_id == ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here means no row can match, so null comes back rather than an exception.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfUserAvatar = _cursor.getColumnIndexOrThrow("user_avatar");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("login_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfLastLoginTime = _cursor.getColumnIndexOrThrow("last_login_time");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final UserBean _result;
      // Only the first row is mapped. Any row that has no match leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        _result.setAge_(_cursor.getInt(_cursorIndexOfAge));
        _result.setUser_avatar(_cursor.getString(_cursorIndexOfUserAvatar));
        _result.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _result.setLogin_name_(_cursor.getString(_cursorIndexOfLoginName));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setSignature_(_cursor.getString(_cursorIndexOfSignature));
        _result.setLast_login_time_(_cursor.getString(_cursorIndexOfLastLoginTime));
        _result.setLevel_(_cursor.getString(_cursorIndexOfLevel));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setCreate_time_(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setSex_(_cursor.getInt(_cursorIndexOfSex));
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        _result.setLast_update(_cursor.getString(_cursorIndexOfLastUpdate));
        _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, in the same order as every other read
      // here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserBean findUserBeanByName(String name) {
    // The lookup is by login_name. If several rows share a login name, LIMIT 1 with no ORDER BY
    // returns one of them, and the query does not fix which.
    final String _sql = "SELECT * FROM user_bean WHERE login_name == ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which login_name == NULL never matches, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfUserAvatar = _cursor.getColumnIndexOrThrow("user_avatar");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("login_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfLastLoginTime = _cursor.getColumnIndexOrThrow("last_login_time");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final UserBean _result;
      // Mapping happens only when a matching row exists. The columns are copied in the same order
      // as the other single-row reads.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        _result.setAge_(_cursor.getInt(_cursorIndexOfAge));
        _result.setUser_avatar(_cursor.getString(_cursorIndexOfUserAvatar));
        _result.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _result.setLogin_name_(_cursor.getString(_cursorIndexOfLoginName));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setSignature_(_cursor.getString(_cursorIndexOfSignature));
        _result.setLast_login_time_(_cursor.getString(_cursorIndexOfLastLoginTime));
        _result.setLevel_(_cursor.getString(_cursorIndexOfLevel));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setCreate_time_(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setSex_(_cursor.getInt(_cursorIndexOfSex));
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        _result.setLast_update(_cursor.getString(_cursorIndexOfLastUpdate));
        _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found, was missing or failed to map.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps only the last row of the cursor, the highest user_id. An empty table yields null.
   */
  @Override
  public UserBean findUserBeanLast() {
    // The query has no LIMIT, so the cursor covers the whole table in user_id order, and which row
    // counts as last depends on how those stored values compare.
    final String _sql = "SELECT * FROM user_bean ORDER BY user_id ASC";
    // This query takes no parameters, so no bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfUserAvatar = _cursor.getColumnIndexOrThrow("user_avatar");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("class_name");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("login_name");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfLastLoginTime = _cursor.getColumnIndexOrThrow("last_login_time");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final UserBean _result;
      // The other single-row reads call moveToFirst on a LIMIT 1 query. This one jumps to the
      // final row of the full ordered result instead.
      if(_cursor.moveToLast()) {
        _result = new UserBean();
        _result.setId_(_cursor.getString(_cursorIndexOfId));
        _result.setAge_(_cursor.getInt(_cursorIndexOfAge));
        _result.setUser_avatar(_cursor.getString(_cursorIndexOfUserAvatar));
        _result.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _result.setLogin_name_(_cursor.getString(_cursorIndexOfLoginName));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setSignature_(_cursor.getString(_cursorIndexOfSignature));
        _result.setLast_login_time_(_cursor.getString(_cursorIndexOfLastLoginTime));
        _result.setLevel_(_cursor.getString(_cursorIndexOfLevel));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setCreate_time_(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setSex_(_cursor.getInt(_cursorIndexOfSex));
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        _result.setLast_update(_cursor.getString(_cursorIndexOfLastUpdate));
        _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup frees the cursor over the whole table even though only one of its rows was mapped.
      _cursor.close();
      _statement.release();
    }
  }
}
