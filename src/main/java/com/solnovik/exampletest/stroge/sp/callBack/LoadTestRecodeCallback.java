/*
 * Main-thread callback that delivers loaded TestRecode data, either as one record or as a list.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.List;

public interface LoadTestRecodeCallback {

    @MainThread
    void onTestRecodeLoaded(TestRecode testRecode);

    @MainThread
    void onTestRecodeListLoaded(List<TestRecode> testRecodes);
}
