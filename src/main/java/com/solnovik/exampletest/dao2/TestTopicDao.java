/*
 * Declares lookup by test record and topic, a count, listing and saving of test topic records.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.TestTopicRecode;

import java.util.List;

public interface TestTopicDao {
    TestTopicRecode findTestTopic(String testRecode, String testId_topicId);

    int countTestTopics(String testRecode);

    List<TestTopicRecode> listTestTopics(String testRecode);

    void saveTestTopic(TestTopicRecode testTopicRecode);
}
