/*
 * Loads index data and interview courses from the model as RxJava streams and passes the results
 * to the view. Each load runs the model's Observable off the main thread, switches delivery to the
 * Android main thread, ties it to a lifecycle and registers its Disposable through addDisposable.
 * Index loading handles results in an explicit Observer, while course loading sets loading state
 * in operator callbacks and retries through RetryWithDelay before reporting an error.
 */
package com.solnovik.exampletest.ui.index.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.index.IndexBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.home.contract.IndexContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IndexPresenter extends BasePresenter<IndexContract.IndexModel, IndexContract.IndexView> {
    public IndexPresenter(IndexContract.IndexModel model, IndexContract.IndexView rootView) {
        super(model, rootView);
    }

    /**
     * onError and onComplete both end in hideLoading, so the view leaves its loading state however
     * the stream ends; a stream that emits several items calls showIndex once per item.
     */
    public void loadIndex(String json) {
        mModel.getIndex(json)
                .compose(RxSchedulers.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        mRootView.showIndex(indexBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError(e.getMessage());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the lint suppression; the
     * subscription is registered in doOnSubscribe instead.
     */
    @SuppressLint("CheckResult")
    public void loadInterviewCourses() {
        // Because retryWhen sits below doOnSubscribe and doFinally, every retry subscribes to them
        // again: each attempt registers another Disposable and calls showLoading again, and
        // doFinally hides loading after each failed attempt. showError is reached only when the
        // RetryWithDelay handler ends with an error instead of retrying.
        mModel.getInterviewCourses()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {addDisposable(disposable);mRootView.showLoading();})
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(mRootView.bindToLifecycle())
                .retryWhen(new RetryWithDelay())
                .subscribe(interviewCourseBean -> mRootView.showInterviewCourses(interviewCourseBean), throwable ->
                        mRootView.showError(throwable.getMessage()));
    }

}
