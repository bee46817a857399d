/*
 * Fetches two kinds of data from the model and hands each result to the view. Both requests run
 * the model's observable through RxSchedulers.applySchedulers with the lifecycle provider, then
 * subscribeOn a new thread and observeOn the Android main thread, so every view callback runs on
 * the main thread. Each subscription's Disposable goes to addSubscribe as soon as it subscribes.
 * getShoppingCartList shows or hides the loading indicator only when issave is true, while
 * getShoppingTitle always does.
 */
package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingSearchConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShoppingSearchPresenter extends BasePresenter<ShoppingSearchConstract.Model, ShoppingSearchConstract.View> {

    public ShoppingSearchPresenter(ShoppingSearchConstract.Model model, ShoppingSearchConstract.View rootView) {
        super(model, rootView);
    }

    /**
     * path and content go to getShoppingRecommendList unchanged; the activities pass an endpoint
     * constant and a JSON string. With issave true the indicator is shown on subscribe and hidden
     * on error or completion; with false it is never touched.
     */
    public void getShoppingCartList(String path, String content, boolean issave) {

        mModel.getShoppingRecommendList(path, content)

                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingItemBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                            // The indicator appears at subscription time, before any item arrives.
                            if (issave){
                                mView.showLoading();
                            }
                    }

                    @Override
                    public void onNext(ShoppingItemBean shoppingItemBean) {
                        // The item is passed on whole; the activities decide success by checking
                        // getState() == 1.
                        mView.requestShoppingRecommendList(shoppingItemBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for an exception built without a message, and
                        // it is passed on as is.
                        mView.showError(e.getMessage());
                        if (issave)
                        mView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete or onError but never both, so the indicator is
                        // hidden exactly once per path.
                        if (issave)
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Loads the category list through the same scheduler chain, always showing the loading
     * indicator.
     */
    public void getShoppingTitle(String path, String content) {

        mModel.getShoppingCategaryBean(path, content)

                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingCategoryBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingCategoryBean shoppingCategoryBean) {
                        // The indicator is hidden as soon as the data arrives, before the view
                        // builds its category list.
                        mView.hideLoading();
                        mView.requestShoppingCategaryBean(shoppingCategoryBean);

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
