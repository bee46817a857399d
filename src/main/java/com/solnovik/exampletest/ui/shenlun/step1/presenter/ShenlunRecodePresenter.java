/*
 * Loads a picture bean for the record screen. The model request runs on an io thread. The spinner
 * is shown on subscribe and hidden in doFinally once the attempt ends or is disposed. The result
 * is passed to showPicture. The chain is composed with the view's provider and, on error,
 * resubscribed as RetryWithDelay decides before any error reaches showToast.
 */
package com.solnovik.exampletest.ui.shenlun.step1.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.shenlun.contract2.ShenlunRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShenlunRecodePresenter extends BasePresenter<ShenlunRecordContract.Model, ShenlunRecordContract.View2> {
    public ShenlunRecodePresenter(ShenlunRecordContract.Model model, ShenlunRecordContract.View2 view) {
        super(model, view);
    }

    public void loadPicture2(String topic_id,String result_accuary) {
        model.loadPicture(topic_id, result_accuary)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on each subscription, including every retry, so one call can
                        // register several disposables and show the spinner several times.
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally can also fire on disposal, so the view is checked before use.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<ShenlunLogicPicture>() {
                    @Override
                    public void accept(ShenlunLogicPicture dabandingPeriod) throws Exception {
                        view.showPicture(dabandingPeriod);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached only when RetryWithDelay stops retrying; getMessage may be null.
                        view.showToast(throwable.getMessage());
                    }
                });
    }
}
