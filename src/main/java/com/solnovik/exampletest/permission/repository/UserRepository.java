/*
 * Singleton repository for users. Each query runs a UserDao call on the AppExecutors disk-IO
 * executor and posts the result to a callback through the main-thread executor, while the two
 * write methods make only the disk hop. The current user is read as the DAO's first user rather
 * than tracked in this class.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.friend.UserBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.UserBeanCallback;
import com.solnovik.exampletest.dao2.UserDao;

import java.util.List;

public class UserRepository {
    private UserRepository cachedRepo;
    private AppExecutors appExecutors;
    private UserDao dataSource;

    private static volatile UserRepository instance;

    private UserBean currentUser;

    public UserRepository(AppExecutors appExecutors, UserDao dataSource) {
        this.appExecutors = appExecutors;
        this.dataSource = dataSource;
    }


    /**
     * Double-checked locking on UserDao.class with a volatile instance, so the arguments matter
     * only on the first call.
     */
    public static UserRepository getInstance(AppExecutors appExecutors, UserDao dataSource) {
        if (instance == null) {
            synchronized (UserDao.class) {
                if (instance == null) {
                    instance = new UserRepository(appExecutors, dataSource);
                }
            }
        }
        return instance;
    }



    public void queryUser(String userId, final UserBeanCallback callback){
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // userId is captured by the inner class and must stay effectively final. Whatever
                // findUser returns, null included, reaches onUserLoaded.
                final UserBean user = dataSource.findUser(userId);

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onUserLoaded(user);
                        }
                    }
                });
            }
        });
    }

    public void queryCurrentUser(final UserBeanCallback callback){
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The current user is whatever getFirstUser returns, and it is reported through
                // the same onUserLoaded as queryUser.
                final UserBean user = dataSource.getFirstUser();

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onUserLoaded(user);
                        }
                    }
                });
            }
        });
    }

    public void queryUsers(final UserBeanCallback callback){
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<UserBean> users = dataSource.listUsers();

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the other queries there is no null check here, so callback must
                        // be non-null or this throws on the main thread.
                        callback.onUsersLoaded(users);
                    }
                });
            }
        });
    }

    // Updates the user in the data source.
    public void saveUser(final UserBean user) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Fire-and-forget: there is no callback and no completion signal.
                dataSource.updateUser(user);
            }
        });

    }


    // Writes the given user fields to the data source.
    //
    // This is an asynchronous operation.
    public void updateUser(final String userId, final String username, final String phone, final String email, final int money, final int currency) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The write goes through the DAO's insertUser, passing the six fields in the order
                // received, with money and currency as ints.
                dataSource.insertUser(userId, username, phone, email, money, currency);
            }
        });
    }

}
