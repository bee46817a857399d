/*
 * Fetches categories through the model and forwards them to the view with a single RxJava chain.
 * Loading is shown on subscribe and hidden when the chain ends, results and errors arrive on the
 * main thread, and failures are retried through RetryWithDelay.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ChoosePatternPresenter extends BasePresenter<ChoosePatternContract.ChoosePatternModelContract,
        ChoosePatternContract.ChoosePatternViewContract> {

    ChoosePatternPresenter(ChoosePatternContract.ChoosePatternModelContract model, ChoosePatternContract.ChoosePatternViewContract view) {
        super(model, view);
    }

    private void onLoadSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    /**
     * Called from doFinally, which sits above retryWhen, so it runs after each failed attempt as
     * well as at the end.
     */
    private void onLoadComplete() throws Exception {
        view.hideLoading();
    }

    private void onCategoriesLoaded(PatternCategoryBean categoryBean) throws Exception {
        view.showCategories(categoryBean);
    }

    /**
     * Shows the error message as a toast once retrying ends in an error.
     */
    private void onCategoriesError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadCategories() {
        model.fetchCategories()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onLoadSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onLoadComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onCategoriesLoaded, this::onCategoriesError);
    }
}
