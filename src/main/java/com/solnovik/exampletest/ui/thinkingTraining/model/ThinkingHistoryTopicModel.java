/*
 * Supplies pages of topics for a topic list by forwarding the paging arguments and the topic type
 * to httpApi.
 */
package com.solnovik.exampletest.ui.thinkingTraining.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.TopicListContract;

import io.reactivex.Observable;

public class ThinkingHistoryTopicModel extends BaseModel implements TopicListContract.TopicListModel {
    @Override
    public Observable<DataResult<PageResult<ThinkingTopicBean>>> getTopics(int page, int pageSize, int topicType) {
        // The leading argument is fixed at 1 on every call. ThinkingTrainingModel.getTopic passes
        // the same constant first.
        return httpApi.getTopics(1, page, pageSize,topicType);
    }
}
