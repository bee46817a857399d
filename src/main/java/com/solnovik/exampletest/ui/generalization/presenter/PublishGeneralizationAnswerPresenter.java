/*
 * Publishes an answer text for a thinking topic and tells the view when the request succeeds. The
 * request goes through the shared scheduler transform and is tracked by addDisposable. The
 * response body is ignored, and only success triggers onPublishSuccess.
 */
package com.solnovik.exampletest.ui.generalization.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.generalization.contract.PublishContract;
import com.solnovik.exampletest.ui.generalization.model.PublishGeneralizationAnswerModel;

public class PublishGeneralizationAnswerPresenter extends BasePresenter<PublishContract.PublishModelApi, PublishContract.PublishView> {

    public PublishGeneralizationAnswerPresenter(PublishContract.PublishView view) {
        super(new PublishGeneralizationAnswerModel(), view);
    }

    public void publishAnswer(String text, String id, String thinkingTopicId) {
        addDisposable(model.publishAnswer(text, id, thinkingTopicId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.onPublishSuccess();
                        }
                    }
                }));
    }

}
