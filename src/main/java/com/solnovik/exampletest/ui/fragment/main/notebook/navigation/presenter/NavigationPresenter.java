/*
 * Runs the navigation screen's three requests and routes their results to the view. Each request
 * method takes its Observable from the model. It applies the lifecycle transformer, runs the call
 * on a new thread and delivers events on the Android main thread. Each observer registers its
 * Disposable with the base presenter, shows loading on subscribe and then hands the result or
 * error message to the view. The three methods share only mModel, mView and the subscription store
 * of BasePresenter.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.constract.NavigationConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NavigationPresenter extends BasePresenter<NavigationConstract.Model, NavigationConstract.View> {


    /**
     * The model and view go straight to BasePresenter, which provides mModel, mView, addSubscribe
     * and getLifecycleProvider to the request methods.
     */
    public NavigationPresenter(NavigationConstract.Model model, NavigationConstract.View rootView) {
        super(model, rootView);
    }

    /**
     * jsonObject must be non-null, because toString() is called on it before the request is built;
     * on a String that call returns the same text.
     */
    public void requestNavigationList(String token, String jsonObject) {
        mModel.getNavigationList(token, jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))   //这里traansformer就是我们的s生命周期容器
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NavigationMethod>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The Disposable is registered before anything else so the base presenter
                        // can cancel the request even if the view never sees a result.
                        addSubscribe(disposable);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(NavigationMethod result) {
                        // A single response triggers onNext and then onComplete, so hideLoading
                        // runs twice per success and the view must tolerate repeated calls.
                        mView.hideLoading();
                        mView.returnNavigationList(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // getMessage() may be null, for example for some I/O exceptions, so
                        // showError can receive null; onComplete does not follow an error, so
                        // loading is hidden here.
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
     * Same pipeline as requestNavigationList; the result goes to returnWrongQuestionTopicList.
     */
    public void requestWrongQuestionList(String token, String jsonObject) {
        mModel.getWrongQuestionTopicList(token, jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))   //这里traansformer就是我们的s生命周期容器
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(WrongQuestionTopicList result) {
                        mView.hideLoading();
                        mView.returnWrongQuestionTopicList(result);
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
     * Same pipeline again; the result goes to returnFeaturedDetailBean.
     */
    public void requestFeaturedBeanList(String token, String jsonObject) {
        mModel.getFeaturedDetailBeanList(token, jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))   //这里traansformer就是我们的s生命周期容器
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(FeaturedDetailBean result) {
                        mView.hideLoading();
                        mView.returnFeaturedDetailBean(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    // Completion without an onNext still clears the loading indicator, but the
                    // view then gets no result callback.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
