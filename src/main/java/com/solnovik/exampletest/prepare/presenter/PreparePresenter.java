/*
 * Drives the prepare screen's five server calls. Each public method asks the model for an
 * Observable, moves the work off the main thread, delivers results back on it, and forwards them
 * to the matching View callback. Every subscription goes to the base presenter through
 * addSubscribe and is also passed through RxSchedulers with the lifecycle provider. The optional
 * loading indicator is shown on subscribe and hidden on any outcome.
 */
package com.solnovik.exampletest.prepare.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.prepare.constract.PrepareConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The model and view come from the constructor and are reached through the inherited mModel and
 * mView fields.
 */
public class PreparePresenter extends BasePresenter<PrepareConstract.Model,PrepareConstract.View> {

    public PreparePresenter(PrepareConstract.Model mModel, PrepareConstract.View mView) {
        super(mModel, mView);
    }

    public void registerFirst(String token,String params,boolean showLoading){
        // The composed transformer is applied first. If it already sets a subscribeOn, that
        // upstream one takes effect, because RxJava honours the subscribeOn nearest the source.
        // The later observeOn puts every Observer callback below on the Android main thread.
        mModel.registerFirst(token, params)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterFirst>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable goes to the base presenter's addSubscribe. showLoading
                        // only decides whether the indicator appears; hideLoading is still called
                        // on every outcome.
                        addSubscribe(disposable);
                        if (showLoading){
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(RegisterFirst registerResp) {
                        // The indicator is hidden before the result is delivered. On success,
                        // onComplete calls hideLoading again, so it runs twice for a single
                        // response.
                        mView.hideLoading();
                        mView.returnRegisterFirst(registerResp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // getMessage may be null and is passed to showError as is. onComplete
                        // never follows an error, so the indicator must be hidden here.
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as registerFirst for the first insert, ending in returnInsertFirst. The underscore
     * in the name differs from the model's insertFirst.
     */
    public void insert_First(String token,String params,boolean showLoading){
        mModel.insertFirst(token, params)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        if (showLoading){
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.hideLoading();
                        mView.returnInsertFirst(baseResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flow, delivering a RegisterSecond to returnRegisterSecond.
     */
    public void registerSecond(String token,String params,boolean showLoading){
        mModel.registerSecond(token, params)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterSecond>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        if (showLoading){
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(RegisterSecond registerSecond) {
                        mView.hideLoading();
                        mView.returnRegisterSecond(registerSecond);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flow for the second insert, ending in returnInsertSecond.
     */
    public void insert_Second(String token,String params,boolean showLoading){
        mModel.insertSecond(token, params)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        if (showLoading){
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.hideLoading();
                        mView.returnInsertSecond(baseResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flow, delivering a RegisterThird to returnRegisterThird.
     */
    public void registerThird(String token,String params,boolean showLoading){
        mModel.registerThird(token, params)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterThird>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        if (showLoading){
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(RegisterThird registerThird) {
                        mView.hideLoading();
                        mView.returnRegisterThird(registerThird);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

}
