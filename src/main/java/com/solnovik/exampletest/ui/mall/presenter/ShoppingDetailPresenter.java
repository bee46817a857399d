/*
 * Loads product detail and a sort list and records a favorite, each through one model request. The
 * request runs on a new thread and its results arrive on the Android main thread. The chains
 * compose the model Observable with RxSchedulers.bindToLifecycle(asPagingView()) and register
 * their Disposable before showing loading. Unlike the address and cart presenters, onNext here
 * only passes data to the view, and the loading indicator stays up until onComplete or onError.
 * Errors reach the view as a toast of the exception message.
 */
package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.ShoppingProductContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShoppingDetailPresenter extends BasePresenter<ShoppingProductContract.Model, ShoppingProductContract.View2> {

    public ShoppingDetailPresenter(ShoppingProductContract.Model model, ShoppingProductContract.View2 view) {
        super(model, view);
    }

    /**
     * Fetches detail for subjectId and pageNum through model.getProductDetail and shows it with
     * view.showProductDetail.
     */
    public void loadGoodsDetail(String subjectId, String pageNum) {
        model.getProductDetail(subjectId, pageNum)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingDetailBean shoppingDetailBean) {
                        // Loading is not hidden here. If the Observable emitted several items,
                        // each would be shown while the indicator stays up until completion.
                        view.showProductDetail(shoppingDetailBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure onError ends the stream instead of onComplete, so this is the
                        // only place loading is hidden when a request fails.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * notify is not sent to the model. It is captured from this call and passed with the result to
     * view.showSortList.
     */
    public void loadSortInfo(String catalogueNo, String no, boolean notify) {
        model.getSortList(catalogueNo, no)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingSortBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
     * Posts userId and courseId to model.addFavorite and passes the BaseResult to
     * view.onFavoriteResult without inspecting it. Any status carried inside the result is left
     * for the view to read; only a thrown error becomes a toast.
     */
    public void addFavorite(String userId, String courseId) {
        model.addFavorite(userId, courseId)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
