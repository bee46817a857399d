/*
 * Declares the contract between the topic-training model and view: the model returns an Observable
 * for the topic list given a token and a record string, and the view receives that result once
 * XcTopicPresenter has subscribed.
 */
package com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import io.reactivex.Observable;

public interface XTrainingTopicConstract {
    interface Model extends IModel {
        Observable<XcTrainingTopicList> getXingceTrainingTopicList(String token, String topicRecord);
    }

    interface View extends IView {
        void returnXingceTrainingTopicList(XcTrainingTopicList data);
    }
}
