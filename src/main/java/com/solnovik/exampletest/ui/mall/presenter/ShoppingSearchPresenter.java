package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;

import g.b.i0;
import g.b.e1.b;
import g.b.s0.d.a;
import g.b.u0.c;

/**
 * Presenter for course-buy info, item search and category lists.
 */
public class ShoppingSearchPresenter extends BasePresenter<CourseBuyContract.Model, CourseBuyContract.View> {
    public ShoppingSearchPresenter(CourseBuyContract.Model model, CourseBuyContract.View view) {
        super(model, view);
    }

    /**
     * Only s0 is chained before subscribing here; the other requests in these presenters also
     * chain J5(b.e()) and b4(a.c()).
     */
    public void searchCourses(String userId) {
        model.getCourseBuyInfo(userId)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .d(new i0<CourseBuyBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(CourseBuyBean courseBuyBean) {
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
     * state controls only the loading indicator. When it is false, results still reach
     * showItemDetail and errors still raise a toast, but nothing shows or hides loading.
     */
    public void searchItems(String mAccountId, String productName, boolean state) {
        model.getItemDetail(mAccountId, productName)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingItemBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        // The same state value gates the matching hide in onComplete and onError,
                        // so show and hide stay paired.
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
                        view.showToast(e.getMessage());
                        if (state)
                            view.hideLoading();
                    }
                });
    }

    /**
     * userId and categoryId go to getCategoryList as given, and each result is passed to
     * showCategoryList.
     */
    public void loadCategories(String userId, String categoryId) {
        model.getCategoryList(userId, categoryId)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingCategoryBean>() {
                    @Override
                    public void a(c d) {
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
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
