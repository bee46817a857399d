/*
 * Serves test topic records through one shared repository over the TestTopicDao from AppDataBase.
 * Reads are forwarded directly. saveTestTopic first looks the record up by its test id and topic
 * id, then either inserts the bean or updates the stored one. As a result, repeated saves for the
 * same pair take the update path instead of inserting again.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.TestTopicRecode;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

public class TestTopicRepo implements TestTopicDao {
    /**
     * This field is volatile so the double-checked creation publishes a complete object.
     */
    private volatile static TestTopicRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.TestTopicDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    TestTopicRepo(com.solnovik.exampletest.dao.TestTopicDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The first check skips locking once the instance exists. The second, under
     * TestTopicRepo.class, stops a duplicate build.
     */
    public static TestTopicRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (TestTopicRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.TestTopicDao dataSource = database.getTestTopicRecodeDao();
                    INSTANCE = new TestTopicRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public TestTopicRecode findTestTopic(String testRecodeId, String questionId) {
        // Returns the stored record for this test record and topic pair, which saveTestTopic also
        // relies on.
        return dataSource.findByTestAndTopic(testRecodeId, questionId);
    }

    @Override
    public int countTestTopics(String testRecodeId) {
        return dataSource.getMaxContinuePosition(testRecodeId);
    }

    @Override
    public List<TestTopicRecode> listTestTopics(String testRecodeId) {
        return dataSource.getAllByTestId(testRecodeId);
    }


    @Override
    public void saveTestTopic(TestTopicRecode testTopicRecode) {
        // Insert a new record for this test and topic, or update the stored answer if one exists
        TestTopicRecode longTopicRecode = dataSource.findByTestAndTopic(testTopicRecode.getTestId(), testTopicRecode.getTopicId());
        // A null result means nothing is stored for this pair, so the bean is inserted whole. For
        // example, the first save for topic T in test A inserts, and the second save for the same
        // pair updates.
        if (longTopicRecode == null) {
            dataSource.insert(testTopicRecode);
        } else {
            // Only answer, continue position and correctness are written. The last two arguments
            // select the row, so any other field on the bean is not saved on this path.
            dataSource.updateAnswer(
                    testTopicRecode.getTopicAnswer(),
                    testTopicRecode.getContinue_position(),
                    testTopicRecode.getIsCorrect(),
                    testTopicRecode.getTestId(),
                    testTopicRecode.getTopicId());
        }
    }
}
