/*
 * Loads training topics through the model and hands the result to the view. The request runs on a
 * new thread and the callbacks run on the Android main thread. The stream is bound to the view's
 * lifecycle, and its Disposable is passed to addDisposable as soon as it subscribes. The loading
 * indicator is optional per call, but it is hidden on both completion and error.
 */
package com.solnovik.exampletest.ui.training.xince.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.topic.contract.XcTopicContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class XcTopicPresenter extends BasePresenter<XcTopicContract.XcTopicModel, XcTopicContract.XcTopicView> {

    public XcTopicPresenter(XcTopicContract.XcTopicModel model, XcTopicContract.XcTopicView view) {
        super(model, view);
    }

    /**
     * showLoading only decides whether the spinner appears. hideLoading runs on completion or
     * error either way, so a silent refresh called with false still ends with hideLoading.
     */
    public void loadXcTopics(String accessToken, String jsonObject, final boolean showLoading) {
        model.fetchXcTopics(accessToken, jsonObject)
                .compose(RxSchedulers.bindLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XcTrainingTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(XcTrainingTopicList trueTopicList) {
                        view.showXcTopics(trueTopicList);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is shown before the spinner is hidden, and no topics are
                        // pushed on failure.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
