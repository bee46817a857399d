/*
 * Gives callers access to locally stored UserBean rows through UserDataSource by passing each
 * request to the UserDao from AppDataBase on the caller's thread. One shared instance is built
 * lazily by getInstance with double-checked locking; the package-private constructor lets tests
 * supply their own DAO.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.stroge.sp.dao.UserDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;
import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;

import java.util.List;

public class LocalUserDataSource implements UserDataSource {

    /**
     * Volatile so the unlocked first null check in getInstance never sees a half-built instance.
     */
    private static volatile LocalUserDataSource INSTANCE;
    private UserDao mUserDao;

    @VisibleForTesting
    LocalUserDataSource(UserDao userDao) {
        mUserDao = userDao;
    }


    public static LocalUserDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalUserDataSource.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LocalUserDataSource(database.userDao());
                }
            }

        }

        return INSTANCE;
    }

    @Override
    public UserBean getUserBean() {
        return mUserDao.getUserBean();
    }

    @Override
    public List<UserBean> getAllUserBean() {
        return mUserDao.getUserBeanList();
    }

    @Override
    public void deleteAllUserBean() {
        mUserDao.deleteAllUserBean();
    }

    @Override
    public void insertOrUpdateUserBean(UserBean bean) {
        mUserDao.insertUserBean(bean);
    }

    @Override
    public void insertUserBeans(List<UserBean> userBeans) {
        // Passes the whole list to the DAO's list form of insertUserBean in a single call instead
        // of inserting beans one by one here.
        mUserDao.insertUserBean(userBeans);
    }

    @Override
    public UserBean findUserBeanByName(String name) {
        return mUserDao.findUserBeanByName(name);
    }

    @Override
    public UserBean findLastUserBean() {
        return mUserDao.findUserBeanLast();
    }

    @Override
    public void updateUserBean(String userId, String status, String orgId, String role, int gold, int currentPosterId) {

    }
}
