/*
 * Main-thread listener with a single hook that delivers a list of TabClassBean.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.TabClassBean;

import java.util.List;

public interface TabClassBeanCallback {
    @MainThread
    void onTabClassesLoaded(List<TabClassBean> beans);
}
