/*
 * Declares clearing, adding, reading and saving of user records, with lookups by login name, the
 * current user and the first user.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.friend.UserBean;

import java.util.List;

public interface UserDao {

    void clearUsers();
    void insertUser(String name, String loginName, String password, String sex, int login, int isMe);

    UserBean getCurrentUser();

    UserBean findUser(String loginname);

    void saveUsers(List<UserBean> userBeanList);

    void updateUser(UserBean userBean);

    List<UserBean> listUsers();

    UserBean getFirstUser();
}
