package com.solnovik.exampletest.ui.thinkingTraining.model;

import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.ThinkingTopicContract;

import g.b.b0;

/**
 * Adds follow and single-topic requests to the shared praise and answer calls.
 */
public class ThinkingTrainingModel extends ThinkingTraingCommonModel implements ThinkingTopicContract.ThinkingTopicModel {
    @Override
    public b0<DataResult<Object>> followTopic(FollowTopicParam followTopicParam) {
        return httpApi.followTopic(followTopicParam);
    }

    @Override
    public b0<DataResult<ThinkingTopicBean>> getTopic(String topicId) {
        // Passes a fixed 1 first, as the topic list request does.
        return httpApi.getTopic(1,topicId);
    }


}
