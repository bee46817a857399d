/*
 * Forwards test record calls to the TestRecodeDao from AppDataBase through a lazily built shared
 * instance. The string key each read receives is passed on unchanged as the last argument, after
 * the page values or the test name. saveTestRecode hands the whole record to insert.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

public class TestRecodeRepo implements TestRecodeDao {

    /**
     * This field is volatile to publish a fully constructed repository under double-checked
     * locking.
     */
    private volatile static TestRecodeRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.TestRecodeDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    TestRecodeRepo(com.solnovik.exampletest.dao.TestRecodeDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The inner null check inside the lock prevents a second construction when two threads make
     * the first call together.
     */
    public static TestRecodeRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (TestRecodeRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.TestRecodeDao dataSource = database.getTestRecodeDao();
                    INSTANCE = new TestRecodeRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public List<TestRecode> listTestRecodes(String deleteId) {
        return dataSource.getAllByDeleteId(deleteId);
    }


    @Override
    public List<TestRecode> listTestRecordsPaged(int turn, int total, String deleteId) {
        // Arguments keep the interface order: page number first, then page size. Swapping the two
        // ints would still compile but would read a different slice.
        return dataSource.getPage(turn, total, deleteId);
    }

    @Override
    public TestRecode findTestRecode(String testName, String deleteId) {
        // Returns the one record that findFirstNew picks for this test name and key.
        return dataSource.findFirstNew(testName, deleteId);
    }

    @Override
    public void saveTestRecode(TestRecode testRecode) {
        dataSource.insert(testRecode);
    }
}
