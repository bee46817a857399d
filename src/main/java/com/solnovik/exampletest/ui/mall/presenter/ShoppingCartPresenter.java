package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.ShoppingCartContract;

import g.b.i0;
import g.b.e1.b;
import g.b.s0.d.a;
import g.b.u0.c;

/**
 * Presenter for the cart screen. Both list methods fetch through model.getCartList and render the
 * result with showCart.
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View> {

    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View view) {
        super(model, view);
    }

    /**
     * quantity is never sent to the model; only deliveryNo and courierNumber go to addToCart.
     * quantity is handed back to onCartItemUpdated together with the result.
     */
    public void changeCartQuantity(String deliveryNo, String courierNumber, int quantity) {
        model.addToCart(deliveryNo, courierNumber)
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
                        view.hideLoading();
                        // quantity is the captured method argument, not a value read from
                        // baseResult.
                        view.onCartItemUpdated(baseResult, quantity);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        // A failed call never reaches onNext or onComplete, so this is the only
                        // hide on the error path.
                        view.hideLoading();
                    }
                });
    }

    public void loadCart(String deviceId, String channel) {
        model.getCartList(deviceId, channel)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingCartBean>() {
                    @Override
                    public void a(c d) {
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

    /**
     * Makes the same request with the same callbacks as loadCart, including showLoading, so a
     * refresh also shows the loading indicator.
     */
    public void refreshCart(String deviceId, String channel) {
        model.getCartList(deviceId, channel)
                .s0(RxSchedulers.bindToLifecycle(asPagingView()))
                .J5(b.e())
                .b4(a.c())
                .d(new i0<ShoppingCartBean>() {
                    @Override
                    public void a(c d) {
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
