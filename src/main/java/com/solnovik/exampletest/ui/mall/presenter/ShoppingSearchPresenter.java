/*
 * Fetches course purchase info, item details and a category list through the model and hands each
 * result to the view. Each method composes the model Observable with
 * RxSchedulers.bindToLifecycle(asPagingView()) and registers the Disposable. It shows loading when
 * the subscription starts, hides it on completion or error, and shows error messages as toasts.
 * onNext never hides loading here, so the indicator stays until the stream ends. searchItems makes
 * the indicator optional through its state flag.
 */
package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShoppingSearchPresenter extends BasePresenter<CourseBuyContract.Model, CourseBuyContract.View2> {
    public ShoppingSearchPresenter(CourseBuyContract.Model model, CourseBuyContract.View2 view) {
        super(model, view);
    }

    /**
     * Only compose is chained before subscribing here; the other requests in these presenters also
     * chain subscribeOn(Schedulers.newThread()) and observeOn(AndroidSchedulers.mainThread()).
     */
    public void searchCourses(String userId) {
        // Requests purchase info for userId through model.getCourseBuyInfo. No scheduler is set in
        // this chain, so the thread that runs the view callbacks is whichever one the composed
        // Observable emits on.
        model.getCourseBuyInfo(userId)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribe(new Observer<CourseBuyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(CourseBuyBean courseBuyBean) {
                        // The result goes straight to view.showCourseBuyInfo; loading is hidden
                        // later, in onComplete.
                        view.showCourseBuyInfo(courseBuyBean);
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
     * mAccountId and productName go to model.getItemDetail unchanged. state controls only the
     * loading indicator: with state false, showLoading and hideLoading are never called, but
     * results and error toasts still reach the view.
     */
    public void searchItems(String mAccountId, String productName, boolean state) {
        model.getItemDetail(mAccountId, productName)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (state)
                            view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingItemBean shoppingItemBean) {
                        view.showItemDetail(shoppingItemBean);
                    }

                    @Override
                    public void onComplete() {
                        if (state)
                            view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown whatever state is. Only the hiding is conditional,
                        // which matches the conditional show in onSubscribe.
                        view.showToast(e.getMessage());
                        if (state)
                            view.hideLoading();
                    }
                });
    }

    /**
     * Requests categories for userId and categoryId through model.getCategoryList and shows them
     * with view.showCategoryList.
     */
    public void loadCategories(String userId, String categoryId) {
        model.getCategoryList(userId, categoryId)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingCategoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingCategoryBean shoppingCategoryBean) {
                        view.showCategoryList(shoppingCategoryBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message is passed to showToast as is, and loading is
                        // cleared because onComplete will not follow.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
