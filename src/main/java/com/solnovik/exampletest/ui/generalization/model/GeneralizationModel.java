/*
 * Model for a topic page. It extends the shared answer model with banners, a topic looked up by
 * type alone or by a number and an id, and following a topic. Each call is forwarded to httpApi
 * with its arguments in order and returned as an unsubscribed observable.
 */
package com.solnovik.exampletest.ui.generalization.model;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.generalization.contract.TopicContract;

import io.reactivex.Observable;

import java.util.List;

public class GeneralizationModel extends GeneralizationCommonModel implements TopicContract.TopicModelApi {

    @Override
    public Observable<DataResult<Object>> followTopic(FollowTopicParam followParam) {
        return httpApi.followTopic(followParam);
    }

    @Override
    public Observable<DataResult<List<BannerBean>>> loadBanners(int type) {
        return httpApi.getBanners(type);
    }

    @Override
    public Observable<DataResult<ThinkingTopicBean>> loadThinkingTopicDetail(int type, String topicId) {
        // The int argument is forwarded by position as the first parameter of
        // getThinkingTopicDetail.
        return httpApi.getThinkingTopicDetail(type,topicId);
    }

    @Override
    public Observable<DataResult<ThinkingTopicBean>> loadThinkingTopic(int type) {
        return httpApi.getThinkingTopic(type);
    }
}
