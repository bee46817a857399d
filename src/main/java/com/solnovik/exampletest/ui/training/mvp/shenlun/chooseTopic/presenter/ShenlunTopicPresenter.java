/*
 * Fetches the essay topic list for an id and delivers it to the view as a ShenlunTraingBean. It
 * uses the same request path as the other presenters: compose with RxSchedulers.applySchedulers
 * for the lifecycle provider, subscribe on a new thread, observe on the main thread, register the
 * Disposable, and toggle the loading indicator around the result.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunTopic_Constarct;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShenlunTopicPresenter extends BasePresenter<ShenlunTopic_Constarct.Model,ShenlunTopic_Constarct.View> {
    public ShenlunTopicPresenter(ShenlunTopic_Constarct.Model mModel, ShenlunTopic_Constarct.View mView) {
        super(mModel, mView);
    }

    public void getShenlunTopicList(String token, String id) {
        // id.toString() dereferences id, so a null id throws NullPointerException synchronously in
        // the caller.
        mModel.getShenlunTopicList(token,id.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunTraingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunTraingBean entity) {

                        // hideLoading runs here and again in onComplete for a successful single
                        // response.
                        mView.hideLoading();
                        mView.returnShenlunTopicList(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only showError and hideLoading run, and
                        // returnShenlunTopicList is not called, so the view receives no list for
                        // that request.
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
