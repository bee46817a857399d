/*
 * Model for the topic screen. It inherits answer paging and praise from DocumentCommonModel and
 * adds the thinking topic, banners, following a topic and fetching a topic by id. The
 * thinking-topic, banner and topic-by-id requests all pass the fixed value 2, and followTopic
 * forwards its parameter object unchanged.
 */
package com.solnovik.exampletest.ui.documents.model;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.documents.contract.TopicContract;

import io.reactivex.Observable;

import java.util.List;

public class DocumentModel extends DocumentCommonModel implements TopicContract.Model {

    @Override
    public Observable<DataResult<ThinkingTopicBean>> fetchThinkingTopic() {
        return httpApi.getThinkingTopic(2);
    }

    @Override
    public Observable<DataResult<List<BannerBean>>> fetchBanners() {
        return httpApi.getBanners(2);
    }

    @Override
    public Observable<DataResult<Object>> followTopic(FollowTopicParam data) {
        return httpApi.followTopic(data);
    }

    @Override
    public Observable<DataResult<ThinkingTopicBean>> fetchTopic(String id) {
        return httpApi.getTopic(2, id);
    }

}
