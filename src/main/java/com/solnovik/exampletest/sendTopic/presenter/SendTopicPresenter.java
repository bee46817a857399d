/*
 * Runs the model's send-topic request and routes the outcome to the view. On subscription the
 * Disposable is registered with the base presenter and a loading indicator is shown if requested.
 * A result hides the indicator and goes to returnSaveSendTopicList, and an error shows its message
 * before hiding it. The stream is composed with the lifecycle provider through RxSchedulers and
 * observed on the Android main thread, so view calls run there.
 */
package com.solnovik.exampletest.sendTopic.presenter;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.sendTopic.constract.SendTopicConstract;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SendTopicPresenter extends BasePresenter<SendTopicConstract.Model, SendTopicConstract.View> {

    public SendTopicPresenter(SendTopicConstract.Model mModel, SendTopicConstract.View mView) {
        super(mModel, mView);
    }


    /**
     * showLoading only decides whether the indicator appears; hideLoading runs on every result,
     * error and completion, so a call with false still hides an indicator that is already showing.
     */
    public void requestSendTopicList(String token, String sendtopic, boolean showLoading) {
        mModel.requestSendTopicList(token, sendtopic)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendTopic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (showLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SendTopic data) {
                        mView.hideLoading();
                        mView.returnSaveSendTopicList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null for an exception built without a message, and
                        // that null goes straight to showError.
                        mView.showError(e.getMessage());
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }


}
