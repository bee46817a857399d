/*
 * findUser, listUsers, clearUsers and saveUsers map one to one onto findByLoginName, findAll,
 * deleteAll and insertAll. getCurrentUser and getFirstUser both read a single user, but through
 * different queries: findFirst for the current user and findFirstOrderedById for the first.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.friend.UserBean;
import com.solnovik.exampletest.dao.UserBeanDao;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

/**
 * Singleton that passes user calls to UserBeanDao, taken from AppDataBase through getUserDao.
 */
public class UserRepo implements UserDao {
    /**
     * This field is volatile because getInstance reads it before taking the lock.
     */
    private volatile static UserRepo INSTANCE = null;
    private UserBeanDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    UserRepo(UserBeanDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creation is double-checked under UserRepo.class, so concurrent first calls produce one
     * repository.
     */
    public static UserRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (UserRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    UserBeanDao dataSource = database.getUserDao();
                    INSTANCE = new UserRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void insertUser(String name, String loginName, String password, String sex, int login, int isMe) {

    }

    @Override
    public UserBean findUser(String loginName) {
        return dataSource.findByLoginName(loginName);
    }

    @Override
    public void saveUsers(List<UserBean> userBeanList) {
        // The whole list is saved in one insertAll call rather than one insert per user.
        dataSource.insertAll(userBeanList);
    }

    @Override
    public void updateUser(UserBean userBean) {
        dataSource.insert(userBean);
    }

    @Override
    public List<UserBean> listUsers() {
        return dataSource.findAll();
    }

    @Override
    public void clearUsers() {
        dataSource.deleteAll();
    }

    @Override
    public UserBean getCurrentUser() {
        // The current user is whatever row findFirst returns; no login flag is passed from here.
        return dataSource.findFirst();
    }

    @Override
    public UserBean getFirstUser() {
        // Unlike getCurrentUser, this method uses a query ordered by id.
        return dataSource.findFirstOrderedById();
    }
}
