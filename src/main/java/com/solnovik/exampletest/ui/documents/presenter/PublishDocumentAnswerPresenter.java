/*
 * Sends a new answer with a user id, title and content through PublishDocumentAnswerModel and
 * tells the view when the call succeeds. The response body is ignored; the presenter calls
 * onPublishSuccess only while a view is attached.
 */
package com.solnovik.exampletest.ui.documents.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.documents.contract.PublishContract;
import com.solnovik.exampletest.ui.documents.model.PublishDocumentAnswerModel;

public class PublishDocumentAnswerPresenter extends BasePresenter<PublishContract.Model, PublishContract.View2> {
    public PublishDocumentAnswerPresenter(PublishContract.View2 view) {
        super(new PublishDocumentAnswerModel(), view);
    }

    public void publishAnswer(String userId, String title, String content) {
        addDisposable(model
                .publishAnswer(userId, title, content)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view) {

                    @Override
                    public void onSuccess(Object o) {
                        if (view != null) {
                            view.onPublishSuccess();
                        }
                    }
                })
        );
    }
}
