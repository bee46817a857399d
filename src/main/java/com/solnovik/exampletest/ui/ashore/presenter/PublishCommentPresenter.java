/*
 * Sends a caller-built RequestBody to the model's submitFeedback and reports the BaseResult or the
 * error's message to the view. Loading shows when each attempt subscribes and hides when it ends.
 * RetryWithDelay decides whether a failed post is sent again.
 */
package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.PublishCommentContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class PublishCommentPresenter extends BasePresenter<PublishCommentContract.PublishCommentModelContract, PublishCommentContract.PublishCommentViewContract> {
    public PublishCommentPresenter(PublishCommentContract.PublishCommentModelContract model, PublishCommentContract.PublishCommentViewContract view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void publishComment(RequestBody body) {
        // retryWhen resubscribes the whole chain above it, so a retried attempt subscribes to the
        // model's Observable again with the same body, and onPublishSubscribe runs once per
        // attempt.
        model.submitFeedback(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onPublishSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(result -> onPublished(result), error -> onPublishError(error));
    }

    /**
     * Passes each attempt's Disposable to addDisposable before loading appears; this runs on the
     * thread that called publishComment.
     */
    private void onPublishSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void hideLoading() throws Exception {
        if (view!=null){
            view.hideLoading();
        }
    }

    private void onPublished(BaseResult result) throws Exception {
        view.showFeedbackResult(result);
    }

    private void onPublishError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }
}
