/*
 * Loads the shopping cart and updates a cart line, with each action wrapped in its own RxJava
 * chain. Each chain composes the model Observable with
 * RxSchedulers.bindToLifecycle(asPagingView()), runs the subscription on a new thread and delivers
 * results on the Android main thread. Every subscriber registers its Disposable and shows loading.
 * It hides loading on the result, on completion and on error, and turns an error into a toast.
 * loadCart and refreshCart issue the same getCartList request and feed the same showCart callback.
 */
package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.ShoppingCartContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View2> {

    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View2 view) {
        super(model, view);
    }

    /**
     * Calls model.addToCart with deliveryNo and courierNumber only. quantity never reaches the
     * model; it is only handed back to view.onCartItemUpdated with the result. For example, a call
     * with quantity 3 sends nothing carrying 3 to the model, but the view receives 3 once the call
     * succeeds.
     */
    public void changeCartQuantity(String deliveryNo, String courierNumber, int quantity) {
        model.addToCart(deliveryNo, courierNumber)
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
                        view.hideLoading();
                        // quantity is captured from the enclosing call. Each response is therefore
                        // paired with the quantity of the call that issued it, even when several
                        // calls overlap.
                        view.onCartItemUpdated(baseResult, quantity);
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
     * Requests the cart for deviceId and channel through model.getCartList and shows it with
     * view.showCart.
     */
    public void loadCart(String deviceId, String channel) {
        model.getCartList(deviceId, channel)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingCartBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingCartBean shoppingCartBean) {
                        view.hideLoading();
                        view.showCart(shoppingCartBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message is passed to showToast as is.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Builds exactly the chain that loadCart builds, including showing and hiding the loading
     * indicator, so a refresh also shows loading while it runs.
     */
    public void refreshCart(String deviceId, String channel) {
        model.getCartList(deviceId, channel)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingCartBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingCartBean shoppingCartBean) {
                        view.hideLoading();
                        view.showCart(shoppingCartBean);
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
