/*
 * Main-thread listener with one hook for a single FiveNodeBean and one for a list of them.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.List;

public interface FiveNodeBeanCallback {
    @MainThread
    void onFiveNodeLoaded(FiveNodeBean bean);


    @MainThread
    void onFiveNodesLoaded(List<FiveNodeBean> beans);
}
