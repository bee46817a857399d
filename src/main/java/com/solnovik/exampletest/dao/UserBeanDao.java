/*
 * Declares Room access to the user_bean table: replacing single and bulk inserts, reads of all
 * rows or the first row, lookups by user_id or login_name, a delete of all rows, and a login-name
 * update.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.friend.UserBean;

import java.util.List;

@Dao
public interface UserBeanDao {
    /**
     * REPLACE: a user whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserBean commenSource);

    @Query("SELECT * FROM user_bean")
    List<UserBean> findAll();

    /**
     * Each conflicting row in the list is replaced, and the rest are inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserBean> commenSource);


    /**
     * Returns an arbitrary first row, because no ORDER BY is given.
     */
    @Query("SELECT * FROM user_bean LIMIT 1")
    UserBean findFirst();

    @Query("SELECT * FROM user_bean WHERE user_id == :id  LIMIT 1")
    UserBean findUserById(String id);

    @Query("DELETE FROM user_bean")
    void deleteAll();

    /**
     * Orders by user_id and returns the first row of that order.
     */
    @Query("SELECT * FROM user_bean ORDER BY user_id ASC")
    UserBean findFirstOrderedById();

    /**
     * Same query as findUserById: the first row with this user_id, or none.
     */
    @Query("SELECT * FROM user_bean WHERE user_id == :id  LIMIT 1")
    UserBean findUserByIdLimit(String id);

    /**
     * Matches on login_name and returns at most one row.
     */
    @Query("SELECT * FROM user_bean WHERE login_name == :loginname  LIMIT 1")
    UserBean findByLoginName(String loginname);

    /**
     * Sets login_name on every row whose user_id matches; a null user_id matches nothing.
     */
    @Query("UPDATE user_bean set  login_name =:login_name WHERE user_id = :user_id")
    void updateLoginName(String login_name, String user_id);
}
