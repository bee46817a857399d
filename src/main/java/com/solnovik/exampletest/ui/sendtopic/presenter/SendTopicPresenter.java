package com.solnovik.exampletest.ui.sendtopic.presenter;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.search.SendTopicType;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.sendtopic.contract.SendTopicContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts a topic and loads topic types, and delivers results to the view on the main thread. Each
 * stream is bound to the view's lifecycle and registered with addDisposable.
 */
public class SendTopicPresenter extends BasePresenter<SendTopicContract.Model, SendTopicContract.SendTopicView> {
    public SendTopicPresenter(SendTopicContract.Model model, SendTopicContract.SendTopicView rootView) {
        super(model, rootView);
    }

    public void sendTopic(String action, String json, boolean showLoading) {
        // Callbacks are observed on the main thread because they all touch mRootView.
        mModel.sendTopic(action, json).compose(RxSchedulers.bindLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendTopic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before the loading indicator so the request can still be
                        // disposed if the view goes away.
                        addDisposable(d);
                        if (showLoading) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SendTopic sendTopic) {
                        mRootView.showSendResult(sendTopic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, and is passed on as is.
                        mRootView.showError(e.getMessage());
                        // hideLoading runs here and in onComplete even when showLoading was false,
                        // unlike loadTopicTypes.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    public void loadTopicTypes(String action, String json, boolean showLoading) {
        mModel.getTopicTypes(action, json).compose(RxSchedulers.bindLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendTopicType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoading) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SendTopicType sendTopic) {
                        mRootView.showTopicTypes(sendTopic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError(e.getMessage());
                        // Hidden only when showLoading was true, matching onSubscribe.
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
