/*
 * Loads a file's comments and submits a comment, passing the caller's JSON strings to the model
 * unchanged. Both methods share one chain: loading shows on each subscription and hides when the
 * attempt ends, RetryWithDelay decides whether to resubscribe, and the result or the error's
 * message goes to the view on the main thread. Subscriptions are handed to addDisposable from
 * doOnSubscribe.
 */
package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.ashore.CommentsBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.CommentsContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommentsPresenter extends BasePresenter<CommentsContract.CommentsModelContract, CommentsContract.CommentsViewContract> {
    public CommentsPresenter(CommentsContract.CommentsModelContract model, CommentsContract.CommentsViewContract view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadComments(String id) {

        // The id argument is sent as the whole request body, so it must be JSON text, not a bare
        // id. A failed attempt that RetryWithDelay retries never reaches onLoadError; only the
        // error that ends retrying does.
        model.fetchComments(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfAttached())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showComments(bean), error -> onLoadError(error));
    }

    private void onLoadSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void hideLoadingIfAttached() throws Exception {
        if (view!=null){
            view.hideLoading();
        }
    }

    private void showComments(CommentsBean bean) throws Exception {
        view.showComments(bean);
    }

    private void onLoadError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    @SuppressLint("CheckResult")
    public void submitComment(String content) {

        // postComment sends to likeUserComment, so content is the JSON body for that call; the
        // BaseResult reaches showCommentResult on the main thread.
        model.postComment(content).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubmitSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(result -> onSubmitSuccess(result), error -> onSubmitError(error));
    }

    private void hideSubmitLoading() throws Exception {
        if (view!=null){
            view.hideLoading();
        }
    }

    /**
     * Called for every subscription, including each retry, so showLoading may run several times
     * for one submit.
     */
    private void onSubmitSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void onSubmitSuccess(BaseResult result) throws Exception {
        view.showCommentResult(result);
    }

    private void onSubmitError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }
}
