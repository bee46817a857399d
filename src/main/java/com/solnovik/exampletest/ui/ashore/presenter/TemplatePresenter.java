package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.TemplateContract;

import g.b.e1.b;
import g.b.u0.c;

/**
 * Drives a TemplateContract.View2 from a TemplateContract.TemplateModelContract. Template and
 * record loads run independent chains built the same way.
 */
public class TemplatePresenter extends BasePresenter<TemplateContract.TemplateModelContract, TemplateContract.View2> {
    public TemplatePresenter(TemplateContract.TemplateModelContract model, TemplateContract.View2 view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadTemplate(String coudStr) {
        model.fetchTemplate(coudStr)
                .J5(b.d())
                .Z1(this::onTemplateSubscribe)
                .b4(g.b.s0.d.a.c())
                .Q1(this::onTemplateComplete)
                .s0(view.getProvider())
                .S4(new RetryWithDelay())
                .F5(this::onTemplateLoaded,
                        this::onTemplateError);
    }

    /**
     * The subscription goes to addDisposable before the loading indicator is shown.
     */
    private void onTemplateSubscribe(c disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    /**
     * Only the completion callbacks check view for null. The subscribe, load and error callbacks
     * call it directly.
     */
    private void onTemplateComplete() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void onTemplateLoaded(TemplateBean data) throws Exception {
        view.showTemplate(data);
    }

    /**
     * Throwable.getMessage() may return null, and that value is passed to showToast as is.
     */
    private void onTemplateError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadRecord(String recordId){
        model.fetchRecord(recordId)
                .J5(b.d())
                .Z1(this::onRecordSubscribe)
                .b4(g.b.s0.d.a.c())
                .Q1(this::onRecordComplete)
                .s0(view.getProvider())
                .S4(new RetryWithDelay())
                .F5(this::onRecordLoaded,
                        this::onRecordError);
    }

    private void onRecordSubscribe(c disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void onRecordComplete() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void onRecordLoaded(RecordBean data) throws Exception {
        view.showRecord(data);
    }

    private void onRecordError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }
}
