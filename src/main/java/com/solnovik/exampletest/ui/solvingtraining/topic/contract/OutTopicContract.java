/*
 * Declares the two sides of submitting an out-topic and marking a topic. The model sends an
 * OutTopicParam or a topic id and returns RxJava Observables of NetResult, and the view gets
 * callbacks for submission, clearing and mark changes.
 */
package com.solnovik.exampletest.ui.solvingtraining.topic.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.postparam.OutTopicParam;

import io.reactivex.Observable;

public interface OutTopicContract {
    interface OutTopicView extends MvpView {
        void onSubmitted(boolean collect,boolean success);
        void onOutTopicCleared();
        void onMarkChanged(boolean mark);
    }

    interface OutTopicModel extends MvpModel {
        Observable<NetResult<Object>> submitOutTopic(OutTopicParam param);
        Observable<NetResult> markTopic(boolean collect,String id);
        Observable<NetResult> cancelMark(String id);
    }
}
