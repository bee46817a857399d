package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.ShoppingProductContract;

import g.b.i0;
import g.b.e1.b;
import g.b.s0.d.a;
import g.b.u0.c;

/**
 * Presenter for product detail, sort list and favorites. No onNext here calls hideLoading; loading
 * clears only in onComplete or onError.
 */
public class ShoppingDetailPresenter extends BasePresenter<ShoppingProductContract.Model, ShoppingProductContract.View> {

    public ShoppingDetailPresenter(ShoppingProductContract.Model model, ShoppingProductContract.View view) {
        super(model, view);
    }

    public void loadGoodsDetail(String subjectId, String pageNum) {
        model.getProductDetail(subjectId, pageNum)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingDetailBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingDetailBean shoppingDetailBean) {
                        // Loading stays visible while the detail is shown. A stream that emits but
                        // neither completes nor fails leaves it up.
                        view.showProductDetail(shoppingDetailBean);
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
     * notify is never sent to the model; it is passed unchanged to showSortList with each result.
     */
    public void loadSortInfo(String catalogueNo, String no, boolean notify) {
        model.getSortList(catalogueNo, no)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingSortBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingSortBean shoppingSortBean) {
                        view.showSortList(shoppingSortBean, notify);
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
     * userId and courseId go straight to model.addFavorite. Any emitted result is handed to
     * onFavoriteResult without being inspected here.
     */
    public void addFavorite(String userId, String courseId) {
        model.addFavorite(userId, courseId)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<BaseResult>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.onFavoriteResult(baseResult);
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
