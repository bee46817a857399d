package com.solnovik.exampletest.ui.index.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.index.IndexBean;
import com.solnovik.exampletest.net.manager.LifecycleTransformers;
import com.solnovik.exampletest.net.transformer.ResultTransformer;
import com.solnovik.exampletest.ui.home.contract.IndexContract;

import j.b.e1.b;
import j.b.i0;
import j.b.u0.c;

public class IndexPresenter extends BasePresenter<IndexContract.IndexModel, IndexContract.IndexView> {
    public IndexPresenter(IndexContract.IndexModel model, IndexContract.IndexView rootView) {
        super(model, rootView);
    }

    /**
     * Subscribes to getIndex(json) and sends the result to the view; the subscription is handed to
     * addDisposable as soon as it is received.
     */
    public void loadIndex(String json) {
        mModel.getIndex(json)
                .s0(LifecycleTransformers.bindToLifecycle(getLifecycleProvider()))
                .J5(b.e())
                .b4(j.b.s0.d.a.c())
                .d(new i0<IndexBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IndexBean indexBean) {
                        mRootView.showIndex(indexBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden here as well as in onComplete, so the indicator is
                        // cleared whichever way the stream ends.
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
     * The value returned by the final call is discarded; the subscription is tracked through
     * addDisposable in the first lambda instead.
     */
    @SuppressLint("CheckResult")
    public void loadInterviewCourses() {
        // The first lambda registers the subscription and shows loading, the action lambda hides
        // it, and a failure reaches showError with the throwable's message.
        mModel.getInterviewCourses()
                .J5(b.d())
                .Z1(disposable -> {addDisposable(disposable);mRootView.showLoading();})
                .b4(j.b.s0.d.a.c())
                .Q1(() -> mRootView.hideLoading())
                .s0(mRootView.bindToLifecycle())
                .S4(new ResultTransformer())
                .F5(interviewCourseBean -> mRootView.showInterviewCourses(interviewCourseBean), throwable ->
                        mRootView.showError(throwable.getMessage()));
    }

}
