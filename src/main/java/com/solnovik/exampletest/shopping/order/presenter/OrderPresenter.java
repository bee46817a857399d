/*
 * Connects the order Model to its View. Each request method subscribes to the Model's Observable
 * and passes loading state, results and errors to the View. When subscription starts, the
 * Disposable goes to addSubscribe and the loading indicator is shown. Results arrive on the
 * Android main thread. Loading is hidden on a result, on an error and on completion, so on success
 * hideLoading runs twice and the View must accept repeated calls.
 */
package com.solnovik.exampletest.shopping.order.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.shopping.order.constract.OrderConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<OrderConstract.Model, OrderConstract.View> {

    public OrderPresenter(OrderConstract.Model mModel, OrderConstract.View mView) {
        super(mModel, mView);
    }



    //数据类型订单
    public void requestOrderBeanList(String token,String json) {
        // compose adds RxSchedulers with the lifecycle provider, and observeOn moves onNext,
        // onError and onComplete to the main thread so the View can update the UI.
        mModel.requestOrderBeanList(token,json)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs during subscribe on the thread that called this method,
                        // so showLoading runs there too and not through observeOn.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(OrderBean data) {
                        // Loading is hidden before the bean is handed over, so the View's result
                        // handler sees the indicator already off.
                        mView.hideLoading();
                        mView.returnOrderBeanList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // getMessage may be null for exceptions without a message, and showError
                        // receives it as it is.
                        mView.showError(t.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    //数据类型订单
    public void requestOrderDetailBeanList(String token,String json) {
        // Uses the same chain as requestOrderBeanList but delivers an OrderDetailBean to
        // returnOrderBeanDetailList.
        mModel.requestDetailBeanList(token,json)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(OrderDetailBean data) {
                        mView.hideLoading();
                        mView.returnOrderBeanDetailList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.showError(t.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
