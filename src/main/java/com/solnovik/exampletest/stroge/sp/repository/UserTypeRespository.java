/*
 * Stores and looks up UserBean records through a UserDataSource, running each data-source call on
 * the disk-IO executor of AppExecutors. Inserts and lookups then post a main-thread task that
 * passes the result to a LoadUserTypeCallBack held by a WeakReference, and they skip delivery if
 * that callback has been collected. updateUserBean takes no callback, so its caller gets no signal
 * when the write finishes. getInstance lazily builds one shared instance.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadUserTypeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.UserDataSource;
import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class UserTypeRespository {

    /**
     * Volatile so the unlocked first check in getInstance is reliable across threads.
     */
    private static volatile UserTypeRespository INSTANCE;

    private AppExecutors mAppExecutors;

    private UserDataSource mUserDataSource;

    private UserTypeRespository userTypeRespository;

    private UserBean UserBean;

    public UserTypeRespository(AppExecutors appExecutors, UserDataSource userDataSource){
        this.mAppExecutors=appExecutors;
        this.mUserDataSource=userDataSource;
    }

    /**
     * Double-checked under the UserDataSource class lock; only the first call's appExecutors and
     * userDataSource take effect.
     */
    public static UserTypeRespository getInstance(AppExecutors appExecutors, UserDataSource userDataSource){
        if (INSTANCE==null){
            synchronized (UserDataSource.class){
                if (INSTANCE==null){
                    INSTANCE=new UserTypeRespository(appExecutors,userDataSource);
                }
            }
        }
        return INSTANCE;
    }


    public void insertUserBean(final UserBean userBean, final LoadUserTypeCallBack back){
        final WeakReference<LoadUserTypeCallBack> loadUserCallback=new WeakReference<>(back);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                mUserDataSource.insertOrUpdateUserBean(userBean);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadUserTypeCallBack loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        // onUserLoaded is used both here after a write and by the finders, so the
                        // method that is called does not tell a receiver whether it got an insert
                        // or a lookup.
                        loadUserCallback1.onUserLoaded(userBean);

                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    public void findUserBeanByName(final String username, final LoadUserTypeCallBack back){
        final WeakReference<LoadUserTypeCallBack> loadUserCallback=new WeakReference<>(back);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // This local named UserBean shadows the field of the same name, so the field is
                // never set here. The found value is passed on exactly as the source returns it,
                // including when no user matches.
                final UserBean UserBean=mUserDataSource.findUserBeanByName(username);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadUserTypeCallBack loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        loadUserCallback1.onUserLoaded(UserBean);

                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    public void findUserBeanLast(final LoadUserTypeCallBack back){
        final WeakReference<LoadUserTypeCallBack> loadUserCallback=new WeakReference<>(back);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                final UserBean userBean=mUserDataSource.findLastUserBean();
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadUserTypeCallBack loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        loadUserCallback1.onUserLoaded(userBean);

                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    /**
     * Returns at once after queuing all six values for the data source on the disk-IO thread. A
     * read issued right after this may run before the update unless the executor runs tasks in
     * submission order.
     */
    public void updateUserBean(final String token,final String login_name,final String nick_name,final String user_avatar, final int age, final int sex){
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                mUserDataSource.updateUserBean(token,login_name,nick_name,user_avatar,age,sex);
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    public void findUserBeanList(final LoadUserTypeCallBack back){
        final WeakReference<LoadUserTypeCallBack> loadUserCallback=new WeakReference<>(back);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // Every stored user is loaded and delivered through onListUserLoaded rather than
                // onUserLoaded.
                final List<UserBean> userBeans=mUserDataSource.getAllUserBean();
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadUserTypeCallBack loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        loadUserCallback1.onListUserLoaded(userBeans);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }
}
