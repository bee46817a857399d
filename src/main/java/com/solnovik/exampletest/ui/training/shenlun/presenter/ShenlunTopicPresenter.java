/*
 * Loads training topic data as a ShenlunTraingBean from the model and passes it to the view's
 * showShenlunTraining. The request is composed with RxSchedulers.bindTo(asPagingView()),
 * subscribed on a new thread and observed on the Android main thread. Its Disposable goes to
 * addDisposable before showLoading is called.
 */
package com.solnovik.exampletest.ui.training.shenlun.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.training.ShenlunTraingBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunTrainingContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShenlunTopicPresenter extends BasePresenter<ShenlunTrainingContract.ShenlunTrainingModel, ShenlunTrainingContract.ShenlunTrainingView> {


    public ShenlunTopicPresenter(ShenlunTrainingContract.ShenlunTrainingModel model, ShenlunTrainingContract.ShenlunTrainingView view) {
        super(model,view);
    }

    /**
     * Forwards type untouched. A null params throws at toString() before the model is called.
     */
    public void loadTopic(String type, String params){
        model.fetchShenlunTraining(type,params.toString())
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunTraingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunTraingBean dataBean) {
                        // hideLoading runs here and again in onComplete, so one successful reply
                        // hides the indicator twice.
                        view.hideLoading();
                        view.showShenlunTraining(dataBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast gets e.getMessage(), which can be null.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });

    }
}
