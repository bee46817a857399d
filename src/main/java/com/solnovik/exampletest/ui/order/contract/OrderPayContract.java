/*
 * Pairs a view interface with a model interface for order operations: loading an order, deleting,
 * cancelling, paying through two channels, and fetching order detail. Each view callback takes the
 * result type of one model request, so a presenter can subscribe to a request and hand its result
 * to the matching callback.
 */
package com.solnovik.exampletest.ui.order.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;

import io.reactivex.Observable;

public interface OrderPayContract {

    /**
     * delete and cancel both report a BaseResult, so they are told apart only by whether
     * onDeleteResult or onCancelResult is called.
     */
    interface OrderPayView extends MvpView {

        void onOrderLoaded(OrderBean bean);

        void onAliPayResult(AliPayBean bean);

        void onOrderDetailLoaded(OrderDetailBean bean);

        void onDeleteResult(BaseResult bean);

        void onWechatPayResult(WechatPayBean bean);

        void onCancelResult(BaseResult bean);
    }

    /**
     * Every request is keyed by a user id string and returns an RxJava Observable, so its result
     * arrives asynchronously to whoever subscribes.
     */
    interface OrderPayApi extends MvpModel {

        Observable<OrderBean> getOrder(String userId, String items);

        Observable<BaseResult> deleteOrder(String userId, String orderId);

        Observable<BaseResult> cancelOrder(String userId, String orderId);

        Observable<WechatPayBean> payByWechat(String userId, String oderId);

        Observable<AliPayBean> payByAlipay(String userId, String orderId);

        Observable<OrderDetailBean> getOrderDetail(String userId, String orderId);
    }
}
