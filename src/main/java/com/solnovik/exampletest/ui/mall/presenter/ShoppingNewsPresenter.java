package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.bean.mall.ShoppingRecommend;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.HomeContract;

import g.b.i0;
import g.b.e1.b;
import g.b.s0.d.a;
import g.b.u0.c;

/**
 * Presenter for the home news and recommendation lists, built on HomeContract.
 */
public class ShoppingNewsPresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    public ShoppingNewsPresenter(HomeContract.Model model, HomeContract.View view) {
        super(model, view);
    }

    /**
     * type and count are passed to getNewsList as strings, not parsed or checked here.
     */
    public void loadNews(String type, String count) {
        model.getNewsList(type, count)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingNews>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingNews shoppingNews) {
                        // hideLoading runs again in onComplete, so a successful load hides the
                        // indicator twice.
                        view.hideLoading();
                        view.showNewsList(shoppingNews);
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
     * index and count go to getHomeRecommend as given. This presenter keeps no paging state, so
     * the caller supplies each index.
     */
    public void loadRecommend(String index, String count) {
        model.getHomeRecommend(index, count)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingRecommend>() {
                    @Override
                    public void a(c d) {
                        // Both loads call the same showLoading and hideLoading, and no count of
                        // running requests is kept here. If the two loads overlap, the first to
                        // finish can hide the indicator while the other still runs.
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
