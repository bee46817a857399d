/*
 * Serves test-topic records through TestTopicRecodeSource by forwarding each call straight to a
 * DAO obtained from AppDataBase, on the caller's own thread. getInstance creates one shared
 * instance lazily with double-checked locking, while tests can build one around their own DAO
 * through the package-private constructor.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.dao.TestTopicRecodeDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;

import java.util.List;

public class LocalTestTopicRecodeDataSource implements TestTopicRecodeSource {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance with its DAO set.
     */
    private static volatile LocalTestTopicRecodeDataSource INSTANCE;
    private TestTopicRecodeDao mTestRecodeDao;

    @VisibleForTesting
    LocalTestTopicRecodeDataSource(TestTopicRecodeDao recodeDao){
        mTestRecodeDao = recodeDao;
    }

    public static LocalTestTopicRecodeDataSource getInstance(){
        if (INSTANCE == null){
            synchronized (LocalTestTopicRecodeDataSource.class){
                // Checked again under the lock because two threads can both pass the first check;
                // only the first one in builds the instance.
                if (INSTANCE==null){
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LocalTestTopicRecodeDataSource(database.testTopicRecodeDao());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取题目记录
     *
     * @param topicId 题目id
     * @param testId  模考id
     * @return
     */
    @Override
    public TestTopicRecode getTestTopicRecodeSource(String topicId, String testId) {
        return mTestRecodeDao.getTestTopicRecode(topicId, testId);
    }

    @Override
    public List<TestTopicRecode> getTestTopicRecodeList(String testId) {
        return mTestRecodeDao.getTestTopicRecodeList(testId);
    }

    /**
     * 保存或者修改题目记录
     *
     * @param recode
     */
    @Override
    public void insertOrUpdateTestTopicRecode(TestTopicRecode recode) {

        mTestRecodeDao.insertTestTopicRecode(recode);

    }

    @Override
    public int getTestRecode() {
        return mTestRecodeDao.getMinPosition();
    }
}
