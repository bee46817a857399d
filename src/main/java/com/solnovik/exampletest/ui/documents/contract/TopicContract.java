/*
 * Extends the document contract for a topic page. Besides answer lists and praise, the model
 * fetches the current thinking topic, a topic by id and a banner list, and follows a topic. The
 * view shows the banners, the topic and an int follow result code.
 */
package com.solnovik.exampletest.ui.documents.contract;

import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

import java.util.List;

public interface TopicContract {
    interface View2 extends DocumentContract.View2 {
        void showBanners(List<BannerBean> data);

        void showThinkingTopic(ThinkingTopicBean data);

        void showFollowResult(int code);
    }

    interface Model extends DocumentContract.Model {
        Observable<DataResult<ThinkingTopicBean>> fetchThinkingTopic();

        Observable<DataResult<List<BannerBean>>> fetchBanners();

        Observable<DataResult<Object>> followTopic(FollowTopicParam data);

        Observable<DataResult<ThinkingTopicBean>> fetchTopic(String topicId);
    }
}
