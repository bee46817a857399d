/*
 * Singleton repository for test records. Each TestRecodeDao call runs on the AppExecutors disk-IO
 * executor, and any result is posted back through the main-thread executor. Every query follows
 * the same two hops: read on disk IO, then call the callback on the main thread if it is not null.
 * Saving makes only the disk hop and gives no completion signal.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.dao2.TestRecodeDao;

import java.util.List;

public class TestRecordRepository {
    private static volatile TestRecordRepository instance;
    private AppExecutors appExecutors;
    private TestRecodeDao dataSource;

    public TestRecordRepository(AppExecutors appExecutors, TestRecodeDao dataSource) {
        this.appExecutors = appExecutors;
        this.dataSource = dataSource;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance and
     * ignore the executors and DAO passed in.
     */
    public static TestRecordRepository getInstance(AppExecutors appExecutors, TestRecodeDao dataSource) {
        if (instance == null) {
            synchronized (TestRecodeDao.class) {
                if (instance == null) {
                    instance = new TestRecordRepository(appExecutors, dataSource);
                }
            }
        }
        return instance;
    }

    // Gets the test recode for the given user and topic.
    //
    // This is an asynchronous operation.
    public void queryRecord(String userId, String topicId, final TestRecodeCallback callback) {
        // userId and topicId are captured by the anonymous class, so they must stay effectively
        // final.
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                TestRecode testRecode = dataSource.findTestRecode(userId, topicId);

                // This hop back to the main thread lets the callback touch UI state, and a null
                // record from the DAO is passed through unchanged.
                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onTestRecodeLoaded(testRecode);
                        }
                    }
                });
            }
        });
    }

    // Gets one page of test recodes for the given user.
    //
    // This is an asynchronous operation.
    public void queryRecordsPage(final int page, final int rows, String userId, final TestRecodeCallback callback) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // page and rows go to the DAO as given, with no bounds checking here.
                List<TestRecode> testRecode = dataSource.listTestRecordsPaged(page, rows, userId);

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // This uses the same callback method as queryRecords, so a callback
                            // cannot tell a page from the full list.
                            callback.onTestRecodesLoaded(testRecode);
                        }
                    }
                });
            }
        });
    }

    // Gets all test recodes for the given user.
    //
    // This is an asynchronous operation.
    public void queryRecords(String userId, final TestRecodeCallback callback) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<TestRecode> testRecode = dataSource.listTestRecodes(userId);

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onTestRecodesLoaded(testRecode);
                        }
                    }
                });
            }
        });
    }

    // Saves the test recode in the data source.
    //
    // This is an asynchronous operation.
    public void saveRecord(final TestRecode testRecode) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Nothing is posted back, so callers cannot tell when the write has finished.
                dataSource.saveTestRecode(testRecode);
            }
        });
    }
}
