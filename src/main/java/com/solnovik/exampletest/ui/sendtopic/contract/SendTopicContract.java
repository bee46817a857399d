package com.solnovik.exampletest.ui.sendtopic.contract;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.bean.search.SendTopicType;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

/**
 * The topic picker: the topics of a page (and search text and type), and the topic types, each asked with an action
 * and a JSON body.
 */
public interface SendTopicContract {

    interface Model extends IModel {

        Observable<SendTopic> sendTopic(String action, String json);

        Observable<SendTopicType> getTopicTypes(String action, String json);
    }

    interface SendTopicView extends IView {

        void showTopics(SendTopic sendTopic);

        void showTopicTypes(SendTopicType sendTopicType);
    }
}
