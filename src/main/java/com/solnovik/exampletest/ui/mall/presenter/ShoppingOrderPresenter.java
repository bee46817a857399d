/*
 * Creates an order, requests Alipay or WeChat payment data, and checks a coupon code, each through
 * one model call whose result goes to a matching view callback. The first three methods share one
 * pattern. Each composes with RxSchedulers.bindToLifecycle(asPagingView()), subscribes on a new
 * thread, observes on the Android main thread, registers the Disposable, shows loading and toasts
 * any error message. checkCoupon instead subscribes a DataResultObserver built with the view and
 * supplies only its onSuccess. The presenter keeps no order state, so the payment methods take the
 * order identifier as an argument.
 */
package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.coupon.CouponCode;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.mall.contract.OrderPayContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShoppingOrderPresenter extends BasePresenter<OrderPayContract.Model, OrderPayContract.View2> {

    public ShoppingOrderPresenter(OrderPayContract.Model model, OrderPayContract.View2 view) {
        super(model, view);
    }

    /**
     * Sends advtpo and number to model.createOrder, hides loading, then reports the
     * ShoppingOrderBean through view.onOrderCreated.
     */
    public void loadOrder(String advtpo, String number) {
        model.createOrder(advtpo, number)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingOrderBean shoppingOrderBean) {
                        view.hideLoading();
                        view.onOrderCreated(shoppingOrderBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete are exclusive, so on failure this is the only
                        // place loading is hidden.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Passes orderNo and price as strings to model.requestAliPay. The AliPayBean goes to
     * view.showAliPay while loading is still shown, and the indicator is hidden only on completion
     * or error.
     */
    public void requestAliPay(String orderNo, String price) {
        model.requestAliPay(orderNo, price)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AliPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(AliPayBean aliPayBean) {
                        view.showAliPay(aliPayBean);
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
     * Follows requestAliPay, but goes through model.requestWechatPay and view.showWechatPay, and
     * its first argument is named id.
     */
    public void requestWechatPay(String id, String price) {
        model.requestWechatPay(id, price)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(WechatPayBean wechatPayBean) {
                        view.showWechatPay(wechatPayBean);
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
     * Looks up couponNo for userId through model.getCouponCode. Any loading or error handling lies
     * in DataResultObserver, which is given the view; none of it is repeated here.
     */
    public void checkCoupon(String couponNo, String userId) {
        model.getCouponCode(couponNo, userId)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataResultObserver<CouponCode>(view) {

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable CouponCode couponCode) {
                        // couponCode may be null, as the annotation allows, and is forwarded
                        // unchanged. couponNo is captured from the call, so the view learns which
                        // code this answer belongs to.
                        view.showCouponCode(couponCode,couponNo);
                    }
                });
    }


}
