/*
 * Drives the order screen by turning each user action into one request through the OrderPayApi
 * model and reporting the outcome to the OrderPayView. Every action builds the same chain: it
 * binds the stream to the view through RxSchedulers, runs the request on a new thread and delivers
 * callbacks on the Android main thread. It also registers the subscription with addDisposable and
 * brackets the request with showLoading and hideLoading. A failure reaches the view only as a
 * toast of the exception message. Actions are independent, so several can be in flight at once,
 * each making its own loading calls.
 */
package com.solnovik.exampletest.ui.order.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.order.contract.OrderPayContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<OrderPayContract.OrderPayApi, OrderPayContract.OrderPayView> {

    public OrderPresenter(OrderPayContract.OrderPayApi model, OrderPayContract.OrderPayView view) {
        super(model, view);
    }

    /**
     * showProgress decides whether this load touches the loading indicator at all; with false the
     * view only gets onOrderLoaded or a toast.
     */
    public void loadOrder(String token,String taskAll, boolean showProgress) {
        model.getOrder(token,taskAll)
                .compose(RxSchedulers.bindView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered first, so the subscription is handed to the base presenter
                        // before any view work runs.
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(OrderBean result) {
                        if (showProgress) {
                            // On success hideLoading runs here and again in onComplete, so the
                            // view's hideLoading must tolerate repeated calls.
                            view.hideLoading();
                        }
                        view.onOrderLoaded(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage returns null for exceptions created without a message, and
                        // showToast receives that value unchanged.
                        view.showToast(e.getMessage());
                        if (showProgress) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // If the stream completes without emitting an item, this call is the only
                        // one that hides the indicator.
                        if (showProgress) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     *取消订单
     */
    public void cancelOrder(String token,String order) {
        // Calls model.deleteOrder, which posts to postCourseAction4, and reports through
        // onCancelResult.
        model.deleteOrder(token,order)
                .compose(RxSchedulers.bindView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        view.hideLoading();
                        view.onCancelResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     *确认收货
     */
    public void confirmReceipt(String token,String receiptParams) {
        // Calls model.cancelOrder, which posts to postCourseAction, and reports the result through
        // onDeleteResult.
        model.cancelOrder(token,receiptParams)
                .compose(RxSchedulers.bindView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        view.hideLoading();
                        view.onDeleteResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    // 微信支付
    public void payByWechat(String token,String payParams) {
        // The presenter only forwards the WechatPayBean to onWechatPayResult; what is done with
        // the returned data is up to the view.
        model.payByWechat(token,payParams)
                .compose(RxSchedulers.bindView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(WechatPayBean result) {
                        view.hideLoading();
                        view.onWechatPayResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     *支付宝支付
     */
    public void payByAlipay(String token,String aliPayParams) {
        // The AliPayBean is forwarded unchanged to onAliPayResult, with the same loading and error
        // handling as the WeChat path.
        model.payByAlipay(token,aliPayParams)
                .compose(RxSchedulers.bindView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AliPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(AliPayBean result) {
                        view.hideLoading();
                        view.onAliPayResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    // 订单明细
    public void loadOrderDetail(String token, String id) {
        // The id string becomes the entire request body of getOrderDetail, sent with a JSON
        // content type.
        model.getOrderDetail(token, id)
                .compose(RxSchedulers.bindView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                view.showLoading();
            }

            @Override
            public void onNext(OrderDetailBean result) {
                view.hideLoading();
                view.onOrderDetailLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showToast(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }
}
