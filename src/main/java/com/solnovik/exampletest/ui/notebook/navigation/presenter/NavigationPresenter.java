/*
 * Drives the screen's three loads; each one subscribes to a Model Observable and passes the result
 * to the matching View2 method. Every chain applies RxSchedulers.applySchedulers with
 * asPagingView(), asks for subscription on a new thread and observes on the Android main thread,
 * so onNext, onError and onComplete reach the view on that thread. onSubscribe registers the
 * Disposable through addDisposable and shows loading. An error shows its message as a toast and
 * hides loading, and completion also hides loading.
 */
package com.solnovik.exampletest.ui.notebook.navigation.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.notebook.navigation.contract.NavigationContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NavigationPresenter extends BasePresenter<NavigationContract.Model, NavigationContract.View2>{

    /**
     * The model and view are handed to BasePresenter, and the load methods read them back as the
     * model and view fields.
     */
    public NavigationPresenter(NavigationContract.Model model, NavigationContract.View2 view) {
        super(model, view);
    }

    public void loadWrongTopicList(String url, String json) {
        model.fetchWrongTopicList(url, json)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs synchronously on the thread that calls the load method,
                        // before either scheduler takes effect, so showLoading runs on the
                        // caller's thread.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(WrongQuestionTopicList wrongQuestionTopicList) {
                        // The list is delivered without hiding loading; loading is hidden later in
                        // onComplete or onError.
                        view.showWrongTopicList(wrongQuestionTopicList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void loadNavigationMethod(String url, String json) {
        // json is already a String, so toString() returns the same text.
        model.fetchNavigationMethod(url, json.toString())
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<NavigationMethod>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(NavigationMethod navigationMethod) {
                        // Unlike the other two loads, this one hides loading before showing the
                        // result, and hides it again on completion.
                        view.hideLoading();
                        view.showNavigationMethod(navigationMethod);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void loadFeaturedDetail(String url, String json) {
        model.fetchFeaturedDetail(url, json.toString())
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(FeaturedDetailBean data) {
                        view.showFeaturedDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
