/*
 * Declares an order payment model that creates an order, requests Alipay or WeChat payment data
 * for an order id, and fetches a coupon code, each returned as an Observable. The view has one
 * callback for each result.
 */
package com.solnovik.exampletest.ui.mall.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.coupon.CouponCode;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

/**
 * 提交订单
 *
 */
public interface OrderPayContract {

    interface Model extends MvpModel {
        Observable<AliPayBean> requestAliPay(String jwt, String orderId);

        Observable<WechatPayBean> requestWechatPay(String jwt, String orderId);

        Observable<ShoppingOrderBean> createOrder(String jwt, String body);

        /**
         * Only this request is wrapped in DataResult; the other three return their beans directly.
         */
        Observable<DataResult<CouponCode>> getCouponCode(String jwt, String body);
    }

    interface View2 extends MvpView {
        void onOrderCreated(ShoppingOrderBean orderBean);

        /**
         * The view receives the coupon code along with a separate gift code URL string, which the
         * model's return type does not carry.
         */
        void showCouponCode(CouponCode couponCode, String giftCodeUrl);

        void showWechatPay(WechatPayBean wechatPayBean);

        void showAliPay(AliPayBean aliPayBean);
    }
}
