package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;

import java.util.List;

/**
 * Topic records are scoped to one mock test through testId.
 */
public interface TestTopicRecodeSource {

    /**
     * 获取题目记录
     * @param topicId 题目id
     * @param testId 模考id
     * @return
     */
    TestTopicRecode getTestTopicRecodeSource(String topicId, String testId);

    /**
     * 获取模考的题目记录列表
     * @param testId
     * @return
     */
    List<TestTopicRecode> getTestTopicRecodeList(String testId);

    /**
     * 保存或者修改题目记录
     * @param recode
     */
    void insertOrUpdateTestTopicRecode(TestTopicRecode recode);


    /**
     * The local implementation returns the DAO's minimum position here.
     */
    int getTestRecode();
}
