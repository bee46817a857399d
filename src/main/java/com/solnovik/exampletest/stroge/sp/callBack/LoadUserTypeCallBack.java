/*
 * Main-thread callback that delivers one UserBean or a list of them, with onDataNotAvailable used
 * when there is nothing to return.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;

import java.util.List;

public interface LoadUserTypeCallBack {

    @MainThread
    void onUserLoaded(UserBean userBean);

    @MainThread
    void onListUserLoaded(List<UserBean> userBean);

    @MainThread
    void onDataNotAvailable();
}
