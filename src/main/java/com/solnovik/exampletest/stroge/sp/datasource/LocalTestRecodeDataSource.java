/*
 * Implements TestRecodeSource over TestRecodeDao inside a lazily created singleton that gets its
 * DAO from the shared AppDataBase. It lists records by a test type string, stores one record, and
 * fetches one by test id and a second id, each through a single DAO call.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.dao.TestRecodeDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;

import java.util.List;

public class LocalTestRecodeDataSource implements TestRecodeSource {
    private TestRecodeDao mTestRecodeDao;
    private static volatile LocalTestRecodeDataSource INSTANCE;

    @VisibleForTesting
    LocalTestRecodeDataSource(TestRecodeDao testRecodeDao) {
        mTestRecodeDao = testRecodeDao;
    }

    /**
     * Double-checked locking: the outer check skips the lock once INSTANCE is set, and the inner
     * check stops two threads that both saw null from each building an instance.
     */
    public static LocalTestRecodeDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalTestRecodeDataSource.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LocalTestRecodeDataSource(database.testRecodeDao());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public List<TestRecode> getTestRecodeList(String testType) {
        return mTestRecodeDao.getTestRecodeList(testType);
    }

    @Override
    public void insertOrUpdateTestRecode(TestRecode testRecode) {
        mTestRecodeDao.insertTestRecode(testRecode);
    }

    @Override
    public TestRecode getTestRecodeSource(String testId, String id) {
        return mTestRecodeDao.getTestRecode(testId, id);
    }
}
