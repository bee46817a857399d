/*
 * Loads the course schedule and the pre-upgrade data and hands each to the view. Both methods use
 * the same chain: doOnSubscribe registers the Disposable and shows loading, and doFinally hides it
 * on the main thread when an attempt ends. RetryWithDelay decides retries, and the final result or
 * error message goes to the view.
 */
package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SchedulePresenter extends BasePresenter<ScheduleContract.ScheduleModelContract, ScheduleContract.ScheduleViewContract> {
    public SchedulePresenter(ScheduleContract.ScheduleModelContract model, ScheduleContract.ScheduleViewContract view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadSchedule(String id) {

        // id is forwarded untouched and becomes the whole JSON body of the schedule request.
        model.fetchSchedule(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfAttached())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showSchedule(bean), error -> onScheduleError(error));
    }

    private void onLoadSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void hideLoadingIfAttached() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showSchedule(ScheduleBean bean) throws Exception {
        view.showSchedule(bean);
    }

    private void onScheduleError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    /**
     * isShow is not sent to the server; it is captured here and handed back to showBeforeUpgrade
     * along with the reply.
     */
    @SuppressLint("CheckResult")
    public void loadUpgradeInfo(boolean isShow) {

        // The model fixes the request body, so repeated calls differ only in isShow.
        model.fetchBeforeUpgrade()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onUpgradeSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUpgradeLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showUpgradeInfo(isShow, bean), error -> onUpgradeError(error));

    }

    /**
     * Runs for each subscription, including retries, on the thread that called loadUpgradeInfo.
     */
    private void onUpgradeSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void hideUpgradeLoading() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showUpgradeInfo(boolean isShow, BeforeUpgradeBean bean) throws Exception {
        view.showBeforeUpgrade(bean, isShow);
    }

    /**
     * Only the throwable's message reaches the view. Because retryWhen sits above the subscriber,
     * this sees only the error that ends retrying.
     */
    private void onUpgradeError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }
}
