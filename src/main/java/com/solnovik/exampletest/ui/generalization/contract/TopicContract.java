/*
 * Extends the answer roles for a topic page. The model adds banners, a topic fetched by type or by
 * id, and following a topic. The view adds showing banners and the topic, and a callback after a
 * follow that carries a position.
 */
package com.solnovik.exampletest.ui.generalization.contract;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

import java.util.List;

public interface TopicContract {

    interface TopicModelApi extends AnswerContract.AnswerModelApi {
        Observable<DataResult<List<BannerBean>>> loadBanners(int type);

        Observable<DataResult<ThinkingTopicBean>> loadThinkingTopicDetail(int size, String topicId);

        Observable<DataResult<ThinkingTopicBean>> loadThinkingTopic(int type);

        Observable<DataResult<Object>> followTopic(FollowTopicParam followParam);
    }

    interface TopicView extends AnswerContract.AnswerView {
        void showBanners(List<BannerBean> data);
        void showThinkingTopic(ThinkingTopicBean eventBean);
        void onTopicFollowed(int position);
    }
}
