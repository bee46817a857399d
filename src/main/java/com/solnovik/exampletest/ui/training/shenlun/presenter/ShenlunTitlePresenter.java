/*
 * Loads a ShenlunTitle from the model and shows it in the title view, with a loading indicator
 * around the request. The request is subscribed on a new thread and observed on the Android main
 * thread, so the view is touched only on the UI thread. Its Disposable goes to addDisposable
 * before showLoading is called.
 */
package com.solnovik.exampletest.ui.training.shenlun.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.ShenlunTitle;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunTitleContract;
import com.solnovik.exampletest.ui.training.shenlun.model.ShenlunTitleModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShenlunTitlePresenter extends BasePresenter<ShenlunTitleContract.ShenlunTitleModel2, ShenlunTitleContract.ShenlunTitleView> {


    /**
     * Takes the concrete ShenlunTitleModel, even though BasePresenter is typed on the
     * ShenlunTitleModel2 contract.
     */
    public ShenlunTitlePresenter(ShenlunTitleModel model, ShenlunTitleContract.ShenlunTitleView view) {
        super(model,view);
    }

    /**
     * params.toString() throws on a null params before the model is called. On success hideLoading
     * runs in both onNext and onComplete.
     */
    public void loadTitle(String type, String params){
        model.fetchShenlunTitle(type,params.toString())
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunTitle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunTitle title) {
                        view.hideLoading();
                        view.showShenlunTitle(title);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, and hideLoading still follows.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });

    }
}
