/*
 * Submits an answer through model.submitFeedback and asks the view to refresh once the request
 * succeeds; the response body is ignored, and a failed request produces no refresh.
 */
package com.solnovik.exampletest.ui.thinkingTraining.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.thinkingTraining.contract.FollowContract;
import com.solnovik.exampletest.ui.thinkingTraining.model.PublishAnswerModel;

public class PublishAnswerPresenter extends BasePresenter<FollowContract.FollowModel,FollowContract.FollowView> {


    public PublishAnswerPresenter(FollowContract.FollowView view) {
        super(new PublishAnswerModel(), view);
    }

    public void  submitAnswer(String topicId, String answerId,String content) {
        addDisposable(model.submitFeedback(topicId,answerId,content)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object integer) {
                        // The view can be null by the time the response arrives, so it is checked
                        // before refresh().
                        if (view!=null){
                            view.refresh();
                        }
                    }
                }));
    }
}
