package com.solnovik.exampletest.ui.generalization.model;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.generalization.contract.TopicContract;

import g.b.b0;

import java.util.List;

/**
 * Topic screen model. Answer loading and praise are inherited, while banners, topics and follow go
 * straight to httpApi.
 */
public class GeneralizationModel extends GeneralizationCommonModel implements TopicContract.TopicModelApi {

    @Override
    public b0<DataResult<Object>> followTopic(FollowTopicParam followParam) {
        return httpApi.followTopic(followParam);
    }

    @Override
    public b0<DataResult<List<BannerBean>>> loadBanners(int type) {
        return httpApi.getBanners(type);
    }

    @Override
    public b0<DataResult<ThinkingTopicBean>> loadThinkingTopicDetail(int type, String topicId) {
        // The first int reaches the request unchanged, whether it is called size or type.
        return httpApi.getThinkingTopicDetail(type,topicId);
    }

    @Override
    public b0<DataResult<ThinkingTopicBean>> loadThinkingTopic(int type) {
        return httpApi.getThinkingTopic(type);
    }
}
