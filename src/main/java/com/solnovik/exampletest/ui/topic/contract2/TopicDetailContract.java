/*
 * Pairs the model and view roles for topic details: the model fetches a TopicDetail stream by
 * topic id and type, and the view receives the loaded result.
 */
package com.solnovik.exampletest.ui.topic.contract2;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;

import io.reactivex.Observable;

public interface TopicDetailContract {
    interface Model extends MvpModel {
        Observable<TopicDetail> fetchTopicDetail(String topicId,String type);
    }
    interface View2 extends MvpView {
        void showTopicDetail(TopicDetail topicDetail);
    }
}
