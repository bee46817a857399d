package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingDetailConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The older goods screens' presenter (shopping/GoodsDetailActivity, GoodsDetailActivity1): a goods' detail, its
 * types and adding it to the cart.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError, as the package's ShoppingSearchPresenter
 * does.
 */
public class ShoppingDetailPresenter extends BasePresenter<ShoppingDetailConstract.Model, ShoppingDetailConstract.View> {

    public ShoppingDetailPresenter(ShoppingDetailConstract.Model model, ShoppingDetailConstract.View view) {
        super(model, view);
    }

    public void getShoppingDetail(String path, String json) {
        request(mModel.getShoppingDetail(path, json), mView::returnShoppingDetail);
    }

    /** The goods' types; the flag is handed back with them (the screen tells buying from adding to the cart by it). */
    public void getShoppingSort(String path, String json, boolean flag) {
        request(mModel.getShoppingSortBean(path, json), result -> mView.returnShoppingSort(result, flag));
    }

    public void saveShoppingCart(String path, String json) {
        request(mModel.saveShoppingCart(path, json), mView::returnAddShoppingCart);
    }

    private <T> void request(Observable<T> observable, Consumer<T> onResult) {
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(T result) {
                        mView.hideLoading();
                        try {
                            onResult.accept(result);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
