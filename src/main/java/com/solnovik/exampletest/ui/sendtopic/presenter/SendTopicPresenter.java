/*
 * Drives two remote requests for the topic-posting screen and passes their results to the view.
 * sendTopic posts a topic and hands each returned SendTopic to showTopics. loadTopicTypes fetches
 * the available types and hands them to showTopicTypes. Both take an action and a JSON body from
 * the caller and run the model's Observable off the main thread. Both also register the
 * subscription with the base presenter and can wrap the request in the view's loading indicator.
 */
package com.solnovik.exampletest.ui.sendtopic.presenter;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.search.SendTopicType;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.sendtopic.contract.SendTopicContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state of its own; every call works through the mModel and mView handed to BasePresenter
 * by this constructor.
 */
public class SendTopicPresenter extends BasePresenter<SendTopicContract.Model, SendTopicContract.SendTopicView> {
    public SendTopicPresenter(SendTopicContract.Model model, SendTopicContract.SendTopicView rootView) {
        super(model, rootView);
    }

    public void sendTopic(String action, String json, boolean showLoading) {
        // Callbacks are observed on the main thread because they all touch mView.
        mModel.sendTopic(action, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendTopic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is registered before any view call, so the request is
                        // tied to the presenter's disposables from the start.
                        addDisposable(d);
                        if (showLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SendTopic sendTopic) {
                        mView.showTopics(sendTopic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the loading indicator is
                        // hidden here too, even when showLoading was false.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as sendTopic, except that every loading call is gated on showLoading, so a call
     * with false makes no loading calls on the view at all.
     */
    public void loadTopicTypes(String action, String json, boolean showLoading) {
        mModel.getTopicTypes(action, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendTopicType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SendTopicType sendTopic) {
                        mView.showTopicTypes(sendTopic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        if (showLoading) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                    }
                });
    }
}
