/*
 * Runs three requests for one view: submitting an answer, loading the answer and loading the idol
 * data. Each follows the same path. The model builds the Observable, which is composed with
 * RxSchedulers.bindTo(asPagingView()), subscribed on a new thread and observed on the Android main
 * thread, so every view call happens on the UI thread. The Disposable is handed to addDisposable
 * before showLoading is called.
 */
package com.solnovik.exampletest.ui.training.shenlun.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShenlunAnswerPresenter extends BasePresenter<ShenlunContract.ShenlunModel2, ShenlunContract.ShenlunView> {


    /**
     * Passes both collaborators to BasePresenter. The methods below use its model and view fields.
     */
    public ShenlunAnswerPresenter(ShenlunContract.ShenlunModel2 model, ShenlunContract.ShenlunView view) {
        super(model, view);
    }
    /**
     * Sends the answer and shows the BaseResult that comes back. params must not be null, because
     * toString() is called on it before any request is built, so a null throws on the caller's
     * thread.
     */
    public void submitAnswer(String type, String params){
        model.fetchShenlunResult(type,params.toString())
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult dataBean) {
                       // On success hideLoading runs here and again in onComplete, so one reply
                       // hides the indicator twice.
                       view.hideLoading();
                        view.showShenlunResult(dataBean);
                    }

                    @Override
                    public void onComplete() {
                       view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows e.getMessage(), which is null for exceptions built
                        // without a message. Loading is hidden afterwards in either case.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });

    }
    /**
     * Unlike the other two methods, onNext here leaves the loading indicator showing. It is
     * cleared only by onComplete or onError.
     */
    public void loadIdol(String type, String params){
        model.fetchShenlunIdol(type,params.toString())
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunIdol>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunIdol answer) {
                        view.showShenlunIdol(answer);
                    }

                    @Override
                    public void onComplete() {
                       view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });

    }

    /**
     * Loads the model answer with the same flow as submitAnswer and passes the ShenlunAnswer to
     * showShenlunAnswer.
     */
    public void loadAnswer(String type, String params){
        model.fetchShenlunAnswer(type,params.toString())
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunAnswer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunAnswer answer) {
                       view.hideLoading();
                        view.showShenlunAnswer(answer);
                    }

                    @Override
                    public void onComplete() {
                       view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });

    }
}
