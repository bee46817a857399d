/*
 * Drives the topic-training list screen: getXingceTrainingTopicList subscribes to the model's
 * request and turns its events into view calls. The request runs off the main thread, and results
 * come back on the Android main thread, where the view shows a loading state, the list or an error
 * message. The subscription is handed to the base presenter through addSubscribe.
 */
package com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.constract.XTrainingTopicConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class XcTopicPresenter extends BasePresenter<XTrainingTopicConstract.Model, XTrainingTopicConstract.View> {
    public XcTopicPresenter(XTrainingTopicConstract.Model mModel, XTrainingTopicConstract.View mView) {
        super(mModel, mView);
    }

    public void getXingceTrainingTopicList(String token, String topicRecord) {
        mModel
                .getXingceTrainingTopicList(token, topicRecord)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XcTrainingTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(XcTrainingTopicList dataBean) {
                        // On success hideLoading runs here and again in onComplete, so calling it
                        // twice must be harmless for the view.
                        mView.hideLoading();
                        mView.returnXingceTrainingTopicList(dataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null for some throwables, so showError has to cope
                        // with a null message.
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
