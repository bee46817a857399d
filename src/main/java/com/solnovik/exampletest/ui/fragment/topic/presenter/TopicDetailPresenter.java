/*
 * Runs the topic detail request: it takes the model's Observable, applies the shared scheduler and
 * lifecycle transformer, subscribes on a new thread and delivers results on the Android main
 * thread. The subscription's disposable is handed to the base presenter, and the view's loading
 * indicator is hidden on success, error and completion.
 */
package com.solnovik.exampletest.ui.fragment.topic.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.ui.fragment.topic.constract.TopicDetailConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TopicDetailPresenter extends BasePresenter<TopicDetailConstract.Model, TopicDetailConstract.View> {


    public TopicDetailPresenter(TopicDetailConstract.Model mModel, TopicDetailConstract.View mView) {
        super(mModel, mView);
    }

    public void requestTopicDetail(String requestPageName, String postBody) {
        // observeOn comes last so every callback below runs on the main thread, which matters
        // because each callback touches the view.
        mModel.requestTopicDetail(requestPageName, postBody)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onNext(TopicDetail o) {

                        // onComplete also calls hideLoading, so a successful request hides the
                        // indicator twice. The view has to cope with repeated calls.
                        mView.hideLoading();
                        mView.returnTopicDetail(o);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Throwable.getMessage() can be null, so showError may receive null.
                        mView.showError(error.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });


    }
}
