/*
 * Contract for the local store of user beans, covering single and bulk reads and inserts, name and
 * last-row lookups, a field update and wiping all rows.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;

import java.util.List;

public interface UserDataSource {

    UserBean getUserBean();

    List<UserBean> getAllUserBean();

    void deleteAllUserBean();

    void updateUserBean(String status, String orgId, String nickName, String mobile, int gender, int age);

    void insertOrUpdateUserBean(UserBean userBean);

    void insertUserBeans(List<UserBean> userBean);

    UserBean findUserBeanByName(String name);

    UserBean findLastUserBean();
}
