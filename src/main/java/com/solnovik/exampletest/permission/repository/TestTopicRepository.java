package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.TestTopicRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TestTopicRecodeCallback;
import com.solnovik.exampletest.dao2.TestTopicDao;

import java.util.List;

/**
 * Work runs on disk IO and callbacks on the main thread. appExecutors and dataSource are
 * package-private because SaveTopicTask reads them directly.
 */
public class TestTopicRepository {
    private static volatile TestTopicRepository instance;
    AppExecutors appExecutors;
    TestTopicDao dataSource;

    public TestTopicRepository(AppExecutors appExecutors, TestTopicDao dataSource) {
        this.appExecutors = appExecutors;
        this.dataSource = dataSource;
    }

    /**
     * Only the first call builds the instance. Arguments passed on later calls are ignored.
     */
    public static TestTopicRepository getInstance(AppExecutors appExecutors, TestTopicDao dataSource) {
        if (instance == null) {
            synchronized (TestTopicDao.class) {
                if (instance == null) {
                    instance = new TestTopicRepository(appExecutors, dataSource);
                }
            }
        }
        return instance;
    }

    // Counts the test topics for the given user; the count is passed to the callback,
    // the return value is always 0.
    //
    // This is an asynchronous operation.
    public int countTopics(String userId, final TestTopicRecodeCallback callback) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // num is final so the main-thread Runnable can capture it.
                final int num = dataSource.countTestTopics(userId);
                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // The count is reported through onTopicIndexChanged. There is no
                            // count-specific callback method.
                            callback.onTopicIndexChanged(num);
                        }
                    }
                });
            }
        });
        return 0;
    }

    // Gets the test topic for the given user and title.
    //
    // This is an asynchronous operation.
    public void queryTopic(String userId, String title, final TestTopicRecodeCallback callback) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The result goes to the callback without a check, so callbacks must handle
                // whatever findTestTopic returns when nothing matches.
                TestTopicRecode t = dataSource.findTestTopic(userId, title);

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onTestTopicRecodeLoaded(t);
                        }
                    }
                });
            }

        });
    }

    // Gets all test topics for the given user.
    //
    // This is an asynchronous operation.
    public void queryTopics(String userId, final TestTopicRecodeCallback callback) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<TestTopicRecode> testTopicRecodes = dataSource.listTestTopics(userId);

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onTestTopicRecodesLoaded(testTopicRecodes);
                        }
                    }
                });
            }

        });
    }

    // Saves the test topic in the data source and then passes it to the callback.
    //
    // This is an asynchronous operation.
    public void saveTopic(final TestTopicRecode topic, final TestTopicRecodeCallback callback) {
        // The save and the callback are split across SaveTopicTask and SaveTopicCallbackTask. The
        // callback gets the topic object passed in here, not a reread copy.
        appExecutors.getDiskIO().execute(new SaveTopicTask(this, topic, callback));
    }
}
