package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleContract;

import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;
import g.b.u0.Disposable;

/**
 * Two single-shot loads that share the view's loading indicator.
 */
public class SchedulePresenter extends BasePresenter<ScheduleContract.ScheduleModelContract, ScheduleContract.ScheduleViewContract> {
    public SchedulePresenter(ScheduleContract.ScheduleModelContract model, ScheduleContract.ScheduleViewContract view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadSchedule(String id) {

        // view.getProvider() is read while the chain is built, so loadSchedule needs an attached
        // view.
        model.fetchSchedule(id)
                .J5(Schedulers.d())
                .Z1(disposable -> onLoadSubscribe(disposable))
                .b4(AndroidSchedulers.c())
                .Q1(() -> hideLoadingIfAttached())
                .s0(view.getProvider())
                .S4(new RetryWithDelay())
                .F5(bean -> showSchedule(bean), error -> onScheduleError(error));
    }

    /**
     * Registered before showLoading so the subscription is tracked even if showLoading throws.
     */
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
     * isShow does not affect the request. The lambda captures it and only passes it on to the
     * view.
     */
    @SuppressLint("CheckResult")
    public void loadUpgradeInfo(boolean isShow) {

        model.fetchBeforeUpgrade()
                .J5(Schedulers.d())
                .Z1(disposable -> onUpgradeSubscribe(disposable))
                .b4(AndroidSchedulers.c())
                .Q1(() -> hideUpgradeLoading())
                .s0(view.getProvider())
                .S4(new RetryWithDelay())
                .F5(bean -> showUpgradeInfo(isShow, bean), error -> onUpgradeError(error));

    }

    private void onUpgradeSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void hideUpgradeLoading() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Argument order flips here: the view takes (bean, isShow).
     */
    private void showUpgradeInfo(boolean isShow, BeforeUpgradeBean bean) throws Exception {
        view.showBeforeUpgrade(bean, isShow);
    }

    /**
     * The toast text is null when the Throwable has no message.
     */
    private void onUpgradeError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }
}
