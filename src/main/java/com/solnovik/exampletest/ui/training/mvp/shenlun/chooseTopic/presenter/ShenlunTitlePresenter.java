/*
 * Loads the title list for a given id through the model and passes it to the view, showing loading
 * while the request runs. The model's Observable is composed with RxSchedulers.applySchedulers for
 * the presenter's lifecycle, subscribed on a new thread and observed on the main thread. The
 * subscription's Disposable is handed to addSubscribe.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunTitle;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunTitle_Constract;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model.ShenlunTitleModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShenlunTitlePresenter extends BasePresenter<ShenlunTitle_Constract.Model,ShenlunTitle_Constract.View> {
    /**
     * Takes the concrete ShenlunTitleModel rather than the contract's Model interface, so only
     * that implementation can be supplied here.
     */
    public ShenlunTitlePresenter(ShenlunTitleModel mModel, ShenlunTitle_Constract.View mView) {
        super(mModel, mView);
    }


    public void getAulistList( String token,String id) {
        // id.toString() dereferences id, so a null id throws NullPointerException in the caller
        // before the request starts.
        mModel.getShenlunTitleList(token,id.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunTitle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunTitle entity) {
                        // Loading is hidden here and again in onComplete, so hideLoading runs
                        // twice on a normal response.
                        mView.hideLoading();
                        mView.returnShenlunTitleList(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error onComplete is not called, so this hideLoading alone
                        // clears the indicator.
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
