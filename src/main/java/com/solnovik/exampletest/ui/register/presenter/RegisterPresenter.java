/*
 * Wraps the model's five registration requests in one reactive pattern that moves network work off
 * the main thread and delivers results to the view on it. Each public method takes an endpoint url
 * and a JSON body string, subscribes to the model's observable and forwards the single result to a
 * step-specific view callback. The loading indicator is tied to the subscription: shown on
 * subscribe when asked, hidden on a value, an error or completion. The presenter itself imposes no
 * order between the steps; each call is independent, and callers decide when to confirm a step.
 */
package com.solnovik.exampletest.ui.register.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.prepare.RegisterFirst;
import com.solnovik.exampletest.bean.prepare.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.http.rx.RxUtils;
import com.solnovik.exampletest.ui.account.contract.RegisterContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The model is the data source and the root view the display; both are held by BasePresenter as
 * mModel and mRootView.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterModel,RegisterContract.RegisterView> {
    public RegisterPresenter(RegisterContract.RegisterModel model, RegisterContract.RegisterView rootView) {
        super(model, rootView);
    }

    /**
     * isShowDialog only controls whether the loading indicator appears; hideLoading is still
     * called on every outcome, so the view must accept a hide when nothing was shown.
     */
    public void registerFirst(String url,String json,boolean isShowDialog){
        // Binding to the lifecycle provider ties the stream to the screen's lifecycle, and each
        // request runs on a fresh thread created by Schedulers.newThread() while callbacks are
        // switched back to the Android main thread so they can touch views.
        mModel.registerFirst(url,json)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterFirst>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with the presenter lets the base class cancel
                        // this request along with any others it tracks.
                        addDisposable(d);
                        if (isShowDialog)
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(RegisterFirst value) {
                        // Hiding before showing the result keeps the indicator from covering what
                        // showRegisterFirst displays; onComplete hides it again, so on success
                        // hideLoading runs twice.
                        mRootView.hideLoading();
                        mRootView.showRegisterFirst(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for exceptions thrown without a message, so
                        // showError may receive null.
                        mRootView.showError(e.getMessage());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as registerFirst, but the model's answer is a plain BaseResult and goes to
     * showConfirmRegisterFirst.
     */
    public void confirmRegisterFirst(String url,String json,boolean isShowDialog){
        mModel.confirmRegisterFirst(url,json)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (isShowDialog)
                            mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult value) {
                        mRootView.hideLoading();
                        mRootView.showConfirmRegisterFirst(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError(e.getMessage());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as registerFirst for the second step's data, reported through showRegisterSecond.
     */
    public void registerSecond(String url,String json,boolean isShowDialog){
        mModel.registerSecond(url,json)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterSecond>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (isShowDialog)
                            mRootView.showLoading();
                    }

                    @Override
                    public void onNext(RegisterSecond value) {
                        mRootView.hideLoading();
                        mRootView.showRegisterSecond(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError(e.getMessage());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Confirms the second step; the BaseResult is passed to showConfirmRegisterSecond, errors to
     * showError.
     */
    public void confirmRegisterSecond(String url,String json,boolean isShowDialog){
        mModel.confirmRegisterSecond(url,json)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (isShowDialog)
                            mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult value) {
                        mRootView.hideLoading();
                        mRootView.showConfirmRegisterSecond(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError(e.getMessage());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow for the third step, reported through showRegisterThird; no confirm call exists for
     * this step here.
     */
    public void registerThird(String url,String json,boolean isShowDialog){
        mModel.registerThird(url,json)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterThird>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (isShowDialog)
                            mRootView.showLoading();
                    }

                    @Override
                    public void onNext(RegisterThird value) {
                        mRootView.hideLoading();
                        mRootView.showRegisterThird(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError(e.getMessage());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });

    }

}
