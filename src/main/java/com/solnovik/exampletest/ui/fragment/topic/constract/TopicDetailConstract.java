/*
 * Declares the model and view sides of the topic detail screen: the model turns a page name and a
 * JSON body into an Observable of TopicDetail, and the view receives the parsed result.
 */
package com.solnovik.exampletest.ui.fragment.topic.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;

import io.reactivex.Observable;

public interface TopicDetailConstract {


    interface Model extends IModel {
        Observable<TopicDetail> requestTopicDetail(String requestPageName, String postBody);
    }

    interface View extends IView {
        void returnTopicDetail(TopicDetail topicDetail);

    }


}
