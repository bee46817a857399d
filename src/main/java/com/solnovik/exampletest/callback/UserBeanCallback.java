/*
 * Main-thread listener with a start hook, plus hooks that deliver a list of UserBean or a single
 * one.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.friend.UserBean;

import java.util.List;

public interface UserBeanCallback {
    @MainThread
    void onStart();

    @MainThread
    void onUsersLoaded(List<UserBean> beans);


    @MainThread
    void onUserLoaded(UserBean bean);
}
