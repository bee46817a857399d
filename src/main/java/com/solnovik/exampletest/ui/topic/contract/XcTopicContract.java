/*
 * Pairs a view that shows an XcTrainingTopicList with a model that fetches it as an Observable
 * from a module id and a mid, emitting the list bean directly.
 */
package com.solnovik.exampletest.ui.topic.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import io.reactivex.Observable;

public interface XcTopicContract {
    public interface XcTopicView extends MvpView {
        public void showXcTopics(XcTrainingTopicList topicList);
    }

    public interface XcTopicModel extends MvpModel {
        public Observable<XcTrainingTopicList> fetchXcTopics(String moduleId, String mid);
    }
}
