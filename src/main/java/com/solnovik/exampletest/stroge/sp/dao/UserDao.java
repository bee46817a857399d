/*
 * Declares Room access to the user_bean table: replacing inserts of one or many UserBean rows,
 * lookups by user_id or login_name, full reads, a login_name update and a delete of every row.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * With ascending user_id and a single return value, the row read is the one with the smallest
     * user_id.
     */
    @Query("SELECT * FROM user_bean ORDER BY user_id ASC")
    UserBean findUserBeanLast();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserBean(UserBean userBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserBean(List<UserBean> userBeans);

    /**
     * Matches on user_id with the same query as findUserBeanById.
     */
    @Query("SELECT * FROM user_bean WHERE user_id == :id  LIMIT 1")
    UserBean findByName(String id);

    @Query("SELECT * FROM user_bean WHERE user_id == :id  LIMIT 1")
    UserBean findUserBeanById(String id);

	@Query("SELECT * FROM user_bean WHERE login_name == :loginname  LIMIT 1")
    UserBean findUserBeanByName(String loginname);

    @Query("SELECT * FROM user_bean LIMIT 1")
    UserBean getUserBean();

    @Query("SELECT * FROM user_bean")
    List<UserBean> getUserBeanList();

    /**
     * Changes only login_name on rows whose user_id matches; no row changes when none matches.
     */
    @Query("UPDATE user_bean set  login_name =:login_name WHERE user_id = :user_id")
    void updateUserBean(String login_name, String user_id);

    @Query("DELETE FROM user_bean")
    void deleteAllUserBean();
    
}
