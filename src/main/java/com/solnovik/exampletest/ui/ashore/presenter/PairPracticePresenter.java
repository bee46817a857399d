package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.PairPracticeContract;

import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;
import g.b.u0.Disposable;

/**
 * Three single-shot loads; all show and hide the same view loading state.
 */
public class PairPracticePresenter extends BasePresenter<PairPracticeContract.PairPracticeModelContract, PairPracticeContract.PairPracticeViewContract> {
    public PairPracticePresenter(PairPracticeContract.PairPracticeModelContract model, PairPracticeContract.PairPracticeViewContract view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadPractice(String id) {

        // view.getProvider() is read while the chain is built, so the view must be attached when
        // loadPractice is called.
        model.fetchPairPractice(id)
                .J5(Schedulers.d())
                .Z1(disposable -> onPracticeSubscribe(disposable))
                .b4(AndroidSchedulers.c())
                .Q1(() -> hidePracticeLoading())
                .s0(view.getProvider())
                .S4(new RetryWithDelay())
                .F5(bean -> showPractice(bean), error -> onPracticeError(error));
    }

    /**
     * Registered before showLoading so the subscription is tracked even if showLoading throws.
     */
    private void onPracticeSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    /**
     * Does nothing when view is null.
     */
    private void hidePracticeLoading() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showPractice(PairPracticeBean bean) throws Exception {
        view.showPairPractice(bean);
    }

    /**
     * The toast text is null when the Throwable has no message.
     */
    private void onPracticeError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadSuite(String id) {
        model.fetchSuitePractice(id)
                .J5(Schedulers.d())
                .Z1(disposable -> onSuiteSubscribe(disposable))
                .b4(AndroidSchedulers.c())
                .Q1(() -> hideSuiteLoading())
                .s0(view.getProvider())
                .S4(new RetryWithDelay())
                .F5(bean -> showSuite(bean), error -> onSuiteError(error));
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

    /**
     * id goes to fetchRecord, which calls insertCourseRecord, so it must be JSON text.
     */
    @SuppressLint("CheckResult")
    public void loadRecord(String id) {

        model.fetchRecord(id).J5(Schedulers.d())
                .Z1(disposable -> onRecordSubscribe(disposable))
                .b4(AndroidSchedulers.c())
                .Q1(() -> hideRecordLoading())
                .s0(view.getProvider())
                .S4(new RetryWithDelay())
                .F5(bean -> showRecord(bean), error -> onRecordError(error));

    }

    /**
     * Unlike the other hide helpers in this class, this has no null check and assumes view is
     * attached.
     */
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
