/*
 * Topic-detail model that adds following a topic and loading a single topic to the inherited
 * praise and answer-list requests.
 */
package com.solnovik.exampletest.ui.thinkingTraining.model;

import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.ThinkingTopicContract;

import io.reactivex.Observable;

public class ThinkingTrainingModel extends ThinkingTraingCommonModel implements ThinkingTopicContract.ThinkingTopicModel {
    @Override
    public Observable<DataResult<Object>> followTopic(FollowTopicParam followTopicParam) {
        return httpApi.followTopic(followTopicParam);
    }

    @Override
    public Observable<DataResult<ThinkingTopicBean>> getTopic(String topicId) {
        // The leading 1 matches the constant ThinkingHistoryTopicModel sends to getTopics.
        return httpApi.getTopic(1,topicId);
    }


}
