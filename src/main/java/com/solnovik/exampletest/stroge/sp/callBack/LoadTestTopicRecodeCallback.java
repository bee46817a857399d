/*
 * Main-thread callback for TestTopicRecode loads, delivering one record or a list, and
 * returnPosition for passing back a single int position.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;

import java.util.List;

public interface LoadTestTopicRecodeCallback {

    @MainThread
    void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode);

    @MainThread
    void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodes);

    @MainThread
    void returnPosition(int position);
}
