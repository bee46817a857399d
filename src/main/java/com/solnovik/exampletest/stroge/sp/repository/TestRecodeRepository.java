/*
 * Runs TestRecode reads and writes against a TestRecodeSource on the disk-IO executor, so none of
 * them block the caller. Both lookups keep their LoadTestRecodeCallback in a WeakReference and
 * post the result to the main-thread executor, where delivery is skipped if the callback has been
 * collected. Writes report nothing. getInstance shares one repository created from the arguments
 * of its first call.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.TestRecodeSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class TestRecodeRepository {

    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees the constructor's
     * field writes.
     */
    private static volatile TestRecodeRepository INSTANCE = null;

    private AppExecutors mAppExecutors;

    private TestRecodeSource mTestReoceSource;

    public TestRecodeRepository(AppExecutors appExecutors,
                              TestRecodeSource testReoceSource) {
        mAppExecutors = appExecutors;
        mTestReoceSource = testReoceSource;
    }


    /**
     * Double-checked creation locked on the TestRecodeSource class object. The arguments of any
     * later call are ignored.
     */
    public static TestRecodeRepository getInstance(AppExecutors appExecutors,
                                           TestRecodeSource testReoceSource) {
        if (INSTANCE == null) {
            synchronized (TestRecodeSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TestRecodeRepository(appExecutors, testReoceSource);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Fire-and-forget upsert, so a caller needing the stored state must issue a separate lookup.
     */
    public void insertOrUpdateTestRecode(final TestRecode testRecode) {
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                mTestReoceSource.insertOrUpdateTestRecode(testRecode);
            }
        });
    }

    /**
     * Looks up a record by test_id and delete_id through getTestRecodeSource. The result, null
     * included, goes unchanged to onTestRecodeLoaded on the main thread.
     */
    public void findTestRecodeById(final String test_id,final  String delete_id, LoadTestRecodeCallback loadTestRecodeCallback) {
        // Held weakly so a pending lookup does not keep the callback reachable. If it is collected
        // first, the result is dropped.
        final WeakReference<LoadTestRecodeCallback> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final TestRecode testRecode = mTestReoceSource.getTestRecodeSource(test_id, delete_id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadTestRecodeCallback loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onTestRecodeLoaded(testRecode);
                    }
                });
            }
        });
    }

    /**
     * Only deleteId filters the list, which is delivered through onTestRecodeListLoaded exactly as
     * the source returns it.
     */
    public void findTestRecodeList(final String deleteId, LoadTestRecodeCallback loadTestRecodeCallback) {

        final WeakReference<LoadTestRecodeCallback> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final List<TestRecode> userBeans = mTestReoceSource.getTestRecodeList(deleteId);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadTestRecodeCallback loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onTestRecodeListLoaded(userBeans);
                    }
                });
            }
        });
    }

}
