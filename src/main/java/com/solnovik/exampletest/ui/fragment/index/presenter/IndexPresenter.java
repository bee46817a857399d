/*
 * Runs the index request for a view: it subscribes to the model's Observable, registers the
 * subscription with the base presenter, and forwards either the result or an error message to the
 * view on the main thread.
 */
package com.solnovik.exampletest.ui.fragment.index.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.index.bean.IndexBean;
import com.solnovik.exampletest.ui.fragment.index.constract.IndexConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IndexPresenter extends BasePresenter<IndexConstract.Model, IndexConstract.View> {

    public IndexPresenter(IndexConstract.Model model, IndexConstract.View view) {
        super(model, view);
    }



    public void getIndexBean(String token, String params) {

        mModel.getIndex(token,params)

                .compose(RxSchedulers.<IndexBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the Disposable to the base class's addSubscribe before any item
                        // arrives.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(IndexBean test) {
                        // On success the loading state is hidden here and again in onComplete, so
                        // hideLoading can run twice for one request.
                        mView.hideLoading();
                        mView.returnIndexView(test);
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
