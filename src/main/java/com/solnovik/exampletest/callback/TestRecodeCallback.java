/*
 * Main-thread listener with one hook for a single TestRecode and one for a list of them.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.TestRecode;

import java.util.List;

public interface TestRecodeCallback {

    @MainThread
    void  onTestRecodeLoaded(TestRecode bean);


    @MainThread
    void onTestRecodesLoaded(List<TestRecode> beans);
}
