package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingCartConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The older cart's presenter (shopping/mall/ShoppingCartActivity2): the cart list and deleting a row.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError, as the package's ShoppingSearchPresenter
 * does.
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartConstract.Model, ShoppingCartConstract.View> {

    public ShoppingCartPresenter(ShoppingCartConstract.Model model, ShoppingCartConstract.View view) {
        super(model, view);
    }

    public void getShoppingCartList(String path, String json) {
        request(mModel.getShoppingCartList(path, json), mView::returnGetShoppingCartList);
    }

    /** Deletes a cart row; the view gets the answer with the row's position. */
    public void deleteShoppingCart(String path, String json, int position) {
        request(mModel.delete_shopping_cart(path, json), result -> mView.returnDeleteShoppingCart(result, position));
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
