/*
 * Connects the material view to its model: getS_MaterialList fetches material through the model,
 * applies the lifecycle transformer from RxSchedulers, delivers results on the Android main thread
 * and passes them to the view. The view gets showLoading when the request starts and hideLoading
 * after data, error or completion. The subscription is handed to the base presenter through
 * addSubscribe.
 */
package com.solnovik.exampletest.shenlun.ldt.step.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.ldt.step.constract.S_Material_Constract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class S_Material_Presenter extends BasePresenter<S_Material_Constract.Model, S_Material_Constract.View> {
    public S_Material_Presenter(S_Material_Constract.Model model, S_Material_Constract.View view) {
        super(model, view);
    }

    public void getS_MaterialList(final String uid, final String ids_numbers){
        // Calling toString on a String returns the same string, but a null ids_numbers throws a
        // NullPointerException here, before any request is made.
        mModel.getS_MaterialList(uid, ids_numbers.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S_MaterialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(S_MaterialBean s_materialBean) {
                        mView.hideLoading();
                        // On success hideLoading runs here and again in onComplete, so the view's
                        // hideLoading must tolerate being called twice in a row.
                        mView.returnS_MaterialList(s_materialBean);
                    }

                    @Override
                    public void onError(Throwable e) {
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
