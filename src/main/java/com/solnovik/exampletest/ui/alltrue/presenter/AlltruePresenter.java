/*
 * Drives the all-true-question screen. Each public method asks the model for an Observable, binds
 * it to the view's lifecycle through RxSchedulers, runs the request on a new thread and delivers
 * results on the Android main thread. All three subscribers follow one pattern: register the
 * Disposable with the base presenter and show loading, then hide loading and hand the result or
 * the error text to mView. mModel and mView come from the constructor through BasePresenter.
 */
package com.solnovik.exampletest.ui.alltrue.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.ui.alltrue.constract.AllmaterialConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AlltruePresenter extends BasePresenter<AllmaterialConstract.Model, AllmaterialConstract.View> {


    public AlltruePresenter(AllmaterialConstract.Model model, AllmaterialConstract.View view) {
        super(model, view);
    }

    //获得所有的真题数据以供选择
    public void getAlltruematerialList(String token, String userid) {
        // Operator order: the lifecycle transformer is applied first, then subscribeOn moves the
        // request onto a fresh thread, and observeOn moves onNext, onError and onComplete to the
        // main thread.
        mModel.getAllmaterial_beanList(token, userid)
                .compose(RxSchedulers.<Allmaterial_bean>applySchedulers(getLifecycleProvider()))//生命管理
                .subscribeOn(Schedulers.newThread()) //起了新的线程去请求数据
                .observeOn(AndroidSchedulers.mainThread())//返回到了主线程，给view层使用
                .subscribe(new Observer<Allmaterial_bean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // addSubscribe hands the Disposable to BasePresenter so its teardown can
                        // cancel the request. onSubscribe runs on the thread that called this
                        // method, not on the main-thread observer, so showLoading touches the view
                        // on the caller's thread and this method belongs on the UI thread.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(Allmaterial_bean allmaterial_bean) {
                        // Loading is hidden before the data is delivered; if the stream then
                        // completes, onComplete hides it a second time, so the view's hideLoading
                        // must tolerate repeated calls.
                        mView.hideLoading();
                        mView.returnAllmaterial_beanList(allmaterial_bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() returns null for an exception created without a message,
                        // and showError then receives null.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext for a normal response, or without any onNext if the
                        // stream completes empty.
                        mView.hideLoading();
                    }
                });
    }

    public void getAlltruematerialAnswerList(String token, String userid) {
        // Same pipeline and loading handling as the material list, but for the answer data.
        mModel.getAllmaterialAnswer_List(token, userid)
                .compose(RxSchedulers.<AllmaterialAnswer_bean>applySchedulers(getLifecycleProvider()))//生命管理
                .subscribeOn(Schedulers.newThread()) //起了新的线程去请求数据
                .observeOn(AndroidSchedulers.mainThread())//返回到了主线程，给view层使用
                .subscribe(new Observer<AllmaterialAnswer_bean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(AllmaterialAnswer_bean answer_bean) {
                        mView.hideLoading();
                        mView.returnAllmaterialAnswerList(answer_bean);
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


    //将回答结果发来
    public void sendAllTrueAnswer(String token, String jsonStr) {
        // Submits the user's answers; any BaseResult that arrives is passed to the view as is,
        // since no field of it is checked here.
        mModel.sendAllTrueAnswer(token, jsonStr)
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))//生命管理
                .subscribeOn(Schedulers.newThread()) //起了新的线程去请求数据
                .observeOn(AndroidSchedulers.mainThread())//返回到了主线程，给view层使用
                .subscribe(new Observer<BaseResult>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.hideLoading();
                        mView.returnAllTrueAnswer(baseResult);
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
