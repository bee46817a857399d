/*
 * Drives the answer-sheet screen: each public method asks the model for data, shows a loading
 * indicator while the request runs, and passes the result or the error message to the view. The
 * private methods are the callbacks wired into the two request chains.
 */
package com.solnovik.exampletest.ui.answersheet.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.ashore.ExercisesBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.answersheet.contract.AnswerSheetContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Both requests use the same chain: register the Disposable and show loading, then hide loading,
 * then retry through RetryWithDelay, then hand the result to the view.
 */
public class AnswerSheetPresenter extends BasePresenter<AnswerSheetContract.Presenter , AnswerSheetContract.View2> {

    public AnswerSheetPresenter(AnswerSheetContract.Presenter model, AnswerSheetContract.View2 view) {
        super(model, view);
    }

    /**
     * Hands the subscription to BasePresenter.addDisposable before showing loading.
     */
    private void onRequestStart(Disposable d) throws Exception {
        addDisposable(d);
        view.showLoading();
    }

    private void onRequestComplete() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void onExercisesLoaded(ExercisesBean bean) throws Exception {
        view.showExercises(bean);
    }

    private void onExercisesError(Throwable t) throws Exception {
        // Only the throwable's message reaches the user, and it may be null for exceptions built
        // without one.
        view.showToast(t.getMessage());
    }

    private void onSubmitStart(Disposable d) throws Exception {
        addDisposable(d);
        view.showLoading();
    }

    private void onSubmitComplete() throws Exception {
        view.hideLoading();
    }

    private void onAnswerSheetLoaded(AnswerSheetBean data) throws Exception {
        view.showAnswerSheet(data);
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    /**
     * 初始化数据
     */
    @SuppressLint("CheckResult")
    public void loadExercises(String data){
        // retryWhen sits below doOnSubscribe and doFinally, so every retry resubscribes through
        // them: showLoading, hideLoading and addDisposable run once per attempt, not once per
        // call. onExercisesError runs only after the RetryWithDelay stream ends with an error.
        model.loadExercises(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRequestStart)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onExercisesLoaded, this::onExercisesError);
    }

    /**
     * Same ordering as loadExercises, but posts the answer sheet through loadAnswerSheet; the
     * returned Disposable is discarded, which the CheckResult suppression silences.
     */
    @SuppressLint("CheckResult")
    public void submitAnswerSheet(String data){
        model.loadAnswerSheet(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubmitStart)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSubmitComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onAnswerSheetLoaded, this::onSubmitError);
    }


}
