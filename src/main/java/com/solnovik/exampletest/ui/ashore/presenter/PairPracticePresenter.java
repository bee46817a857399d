/*
 * Loads a practice's topics and a suite's topics, and posts a course record. Each goes through the
 * same chain: doOnSubscribe registers the Disposable and shows loading, doFinally hides it on the
 * main thread, and RetryWithDelay governs resubscription. The bean or the error's message then
 * goes to the matching view method. The three loaders share no fields.
 */
package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.PairPracticeContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PairPracticePresenter extends BasePresenter<PairPracticeContract.PairPracticeModelContract, PairPracticeContract.View2> {
    public PairPracticePresenter(PairPracticeContract.PairPracticeModelContract model, PairPracticeContract.View2 view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadPractice(String id) {

        // id is the whole JSON body for findPairPracticeTopics. Because retryWhen sits below
        // doOnSubscribe and doFinally, each retry shows and hides loading again.
        model.fetchPairPractice(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onPracticeSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePracticeLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showPractice(bean), error -> onPracticeError(error));
    }

    /**
     * Runs on the calling thread, since it sits below subscribeOn, and passes the Disposable to
     * addDisposable on every attempt.
     */
    private void onPracticeSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void hidePracticeLoading() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showPractice(PairPracticeBean bean) throws Exception {
        view.showPairPractice(bean);
    }

    /**
     * The toast text is error.getMessage(), which is null for a Throwable created without a
     * message.
     */
    private void onPracticeError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadSuite(String id) {
        // This is the same chain as loadPractice, for the suite request; results go to
        // showSuitePractice.
        model.fetchSuitePractice(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSuiteSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSuiteLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showSuite(bean), error -> onSuiteError(error));
    }

    private void onSuiteSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void hideSuiteLoading() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showSuite(SuitePairPracticeBean bean) throws Exception {
        view.showSuitePractice(bean);
    }

    private void onSuiteError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadRecord(String id) {

        // The string goes to insertCourseRecord as its JSON body, and the returned RecordBean goes
        // to showRecord.
        model.fetchRecord(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onRecordSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRecordLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showRecord(bean), error -> onRecordError(error));

    }

    private void hideRecordLoading() throws Exception {
        view.hideLoading();
    }

    private void onRecordSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void onRecordError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    private void showRecord(RecordBean bean) throws Exception {
        view.showRecord(bean);
    }

}
