/*
 * Runs one pick-point request from the view through the model and back. It subscribes to the
 * model's observable and registers the subscription with the base presenter. It then reports
 * loading, result and error states to the view.
 */
package com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.constract.PickPointConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PickPointPresenter extends BasePresenter<PickPointConstract.Model,PickPointConstract.View> {
    public PickPointPresenter(PickPointConstract.Model model, PickPointConstract.View view) {
        super(model,view);
    }

    public void getPickPointList(String token ,String json) {
        // toString on a String returns the same string, and a null json throws
        // NullPointerException here before any request starts. observeOn places the callbacks
        // below on the Android main thread, so they can touch the view.
        mModel.getPickPointList(token,json.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickPointBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the base presenter before the loading
                        // indicator is shown.
                        addSubscribe(d);
                        mView.showLoading();
                    }
                    @Override
                    public void onNext(PickPointBean o) {
                        mView.hideLoading();
                        mView.returnPickPointBean(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null for exceptions created without a message. The
                        // loading indicator is hidden after the error is shown.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete(){
                        // On success hideLoading runs twice, once in onNext and again here.
                        mView.hideLoading();
                    }
                });
    }
}
