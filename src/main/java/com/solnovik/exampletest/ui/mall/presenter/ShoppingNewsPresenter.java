/*
 * Loads two home-screen data sets, a news list and recommendations, and shows each in the view.
 * Both methods compose the model Observable with RxSchedulers.bindToLifecycle(asPagingView()),
 * subscribe on a new thread and observe on the Android main thread. Each subscriber registers its
 * Disposable, shows loading, hides it on result, completion or error, and toasts the error
 * message. The two methods share no state, so they may run independently.
 */
package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.HomeContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShoppingNewsPresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {

    public ShoppingNewsPresenter(HomeContract.Model model, HomeContract.View2 view) {
        super(model, view);
    }

    /**
     * Passes type and count as strings to model.getNewsList and shows the ShoppingNews through
     * view.showNewsList.
     */
    public void loadNews(String type, String count) {
        model.getNewsList(type, count)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingNews>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingNews shoppingNews) {
                        // hideLoading runs here and again in onComplete, so for a single response
                        // the view receives it twice.
                        view.hideLoading();
                        view.showNewsList(shoppingNews);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message reaches showToast unchanged.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }


    /**
     * Passes index and count to model.getHomeRecommend and shows the ShoppingRecommend through
     * view.showHomeRecommend.
     */
    public void loadRecommend(String index, String count) {
        model.getHomeRecommend(index, count)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingRecommend>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingRecommend shoppingRecommend) {
                        view.hideLoading();
                        view.showHomeRecommend(shoppingRecommend);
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
