/*
 * Contract for the send-topic feature: the model turns a token and a request string into an
 * Observable of SendTopic, and the view receives the parsed result.
 */
package com.solnovik.exampletest.sendTopic.constract;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface SendTopicConstract {

    interface Model extends IModel {

        Observable<SendTopic> requestSendTopicList(String token, String sendtopic);
    }

    interface View extends IView {

        void returnSaveSendTopicList(SendTopic sendTopicInfo);
    }
}
