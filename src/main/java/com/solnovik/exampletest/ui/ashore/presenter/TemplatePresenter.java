/*
 * Loads a template by code and a record by id from the model and hands each result to a
 * TemplateContract.View2. Both loads build the same pipeline: the model's Observable is subscribed
 * on the io scheduler and delivered on the Android main thread. The stream is tied to the view's
 * lifecycle provider and retried through RetryWithDelay. On subscribe, the disposable is
 * registered with the base presenter and loading is shown, and it is hidden when the stream ends.
 * A result goes to the matching show method, and an error's message goes to a toast.
 */
package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.ashorecourse.contract.TemplateContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class TemplatePresenter extends BasePresenter<TemplateContract.TemplateModelContract, TemplateContract.View2> {
    public TemplatePresenter(TemplateContract.TemplateModelContract model, TemplateContract.View2 view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadTemplate(String coudStr) {
        model.fetchTemplate(coudStr)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onTemplateSubscribe)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(this::onTemplateComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onTemplateLoaded,
                        this::onTemplateError);
    }

    private void onTemplateSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void onTemplateComplete() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    private void onTemplateLoaded(TemplateBean data) throws Exception {
        view.showTemplate(data);
    }

    private void onTemplateError(Throwable throwable) throws Exception {
        // The toast text is the throwable's message, which is null for exceptions built without
        // one.
        view.showToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadRecord(String recordId){
        model.fetchRecord(recordId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRecordSubscribe)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(this::onRecordComplete)
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(this::onRecordLoaded,
                        this::onRecordError);
    }

    private void onRecordSubscribe(Disposable disposable) throws Exception {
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
