/*
 * Main-thread listener for test topic records: one hook reports a changed int index, and the
 * others deliver one TestTopicRecode or a list of them.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.TestTopicRecode;

import java.util.List;

public interface TestTopicRecodeCallback {


    @MainThread
    void onTopicIndexChanged(int index);
    @MainThread
    void onTestTopicRecodeLoaded(TestTopicRecode bean);


    @MainThread
    void onTestTopicRecodesLoaded(List<TestTopicRecode> beans);
}
