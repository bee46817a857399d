/*
 * Loads three kinds of data for one test question and hands each to the view. Each public load
 * method builds the same RxJava chain over one model Observable: the fetch runs on the io
 * scheduler, the view shows a loading state on subscribe, and results are delivered on the Android
 * main thread. Loading is hidden when the chain ends, and errors reach the view as a toast. The
 * disposable from each subscription is registered with the base presenter through addDisposable.
 */
package com.solnovik.exampletest.ui.explain;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.explain.CollectInterviewBean;
import com.solnovik.exampletest.bean.explain.ExplainInterviewBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ExplainInterviewPresenter extends BasePresenter<ExplainInterviewContract
        .ExplainInterviewModelContract, ExplainInterviewContract.ExplainInterviewViewContract> {

    ExplainInterviewPresenter(ExplainInterviewContract.ExplainInterviewModelContract model, ExplainInterviewContract.ExplainInterviewViewContract view) {
        super(model, view);
    }

    /**
     * Runs from doOnSubscribe, which sits below subscribeOn, so it executes on the thread that
     * calls the load method rather than on the io scheduler.
     */
    private void onAnswerSheetSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    /**
     * The view null check covers a view that is already gone by the time the chain finishes.
     */
    private void onAnswerSheetComplete() throws Exception {
        if (view != null)
            view.hideLoading();
    }

    private void onAnswerSheetLoaded(AnswerSheetBean answerSheetBean) throws Exception {
        view.showAnswerSheet(answerSheetBean);
    }

    /**
     * Handlers declare throws Exception because they are passed as RxJava Consumer and Action
     * method references, whose signatures allow it.
     */
    private void onAnswerSheetError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    private void onCollectInterviewLoaded(CollectInterviewBean collectInterviewBean) throws Exception {
        view.showCollectInterview(collectInterviewBean);
    }

    private void onCollectError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    private void onCollectSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void onCollectComplete() throws Exception {
        if (view != null)
            view.hideLoading();
    }

    private void onExplainSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void onExplainComplete() throws Exception {
        if (view != null)
            view.hideLoading();
    }

    private void onExplainLoaded(ExplainInterviewBean explainInterviewBean) throws Exception {
        view.showExplainInterview(explainInterviewBean);
    }

    private void onExplainError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    /**
     * retryWhen sits below doOnSubscribe and doFinally, so each retry resubscribes the upstream.
     * For example, with one failed attempt followed by a success, onCollectSubscribe runs twice
     * (two disposables added, loading shown twice) and onCollectComplete runs after each attempt
     * ends. onCollectError runs only when RetryWithDelay's signal ends in an error.
     */
    @SuppressLint("CheckResult")
    public void loadCollectInterview(String testQuestionSerialNumber) {
        model.fetchCollectInterview(testQuestionSerialNumber)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onCollectSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onCollectComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onCollectInterviewLoaded, this::onCollectError);
    }

    /**
     * Same chain as loadCollectInterview, delivering the explanation to showExplainInterview.
     */
    @SuppressLint("CheckResult")
    public void loadExplainInterview(String testQuestionSerialNumber) {
        model.fetchExplainInterview(testQuestionSerialNumber)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onExplainSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onExplainComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onExplainLoaded, this::onExplainError);
    }

    /**
     * Same chain again, delivering the answer sheet to showAnswerSheet.
     */
    @SuppressLint("CheckResult")
    public void loadAnswerSheet(String testQuestionSerialNumber) {
        model.fetchAnswerSheet(testQuestionSerialNumber)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onAnswerSheetSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onAnswerSheetComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onAnswerSheetLoaded, this::onAnswerSheetError);
    }
}
