package com.solnovik.exampletest.ui.generalization.contract;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;

import g.b.b0;

import java.util.List;

/**
 * Topic screen contract. It adds banners, topic detail and follow on top of the shared answer
 * model and view.
 */
public interface TopicContract {

    interface TopicModelApi extends AnswerContract.AnswerModelApi {
        b0<DataResult<List<BannerBean>>> loadBanners(int type);

        b0<DataResult<ThinkingTopicBean>> loadThinkingTopicDetail(int size, String topicId);

        b0<DataResult<ThinkingTopicBean>> loadThinkingTopic(int type);

        b0<DataResult<Object>> followTopic(FollowTopicParam followParam);
    }

    interface TopicView extends AnswerContract.AnswerView {
        void showBanners(List<BannerBean> data);
        void showThinkingTopic(ThinkingTopicBean eventBean);
        void onTopicFollowed(int position);
    }
}
