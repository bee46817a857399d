package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.coupon.CouponCode;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.mall.ShoppingOrderBean;
import com.solnovik.exampletest.http.KtApi;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.network.rx.RetrofitClient;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.mall.contract.OrderPayContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Order and payment requests. Orders and both payment calls go through RetrofitClient, while the
 * coupon lookup alone uses KtRetrofitClient and KtApi.
 */
public class ShoppingOrderModel extends BaseModel implements OrderPayContract.Model {
    @Override
    public b0<AliPayBean> requestAliPay(String token, String requestJson) {
        // The payment body is the caller's JSON string, unchanged, sent as UTF-8 JSON with the
        // token.
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // The Alipay response is passed on untouched for the caller to use.
        b0<AliPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseAliPay(token, requestBody).A3(new o_2<AliPayBean, AliPayBean>() {
            @Override
            public AliPayBean apply(AliPayBean aliPayBean) throws Exception {

                return aliPayBean;
            }
        });
        return observable;
    }

    @Override
    public b0<WechatPayBean> requestWechatPay(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // The WeChat payment response is handed on the same way, with no mapping applied.
        b0<WechatPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postWechatPayCourse(token, requestBody).A3(new o_2<WechatPayBean, WechatPayBean>() {
            @Override
            public WechatPayBean apply(WechatPayBean wechatPayBean) throws Exception {

                return wechatPayBean;
            }
        });
        return observable;
    }

    @Override
    public b0<ShoppingOrderBean> createOrder(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // Creating an order returns the server's ShoppingOrderBean unchanged.
        b0<ShoppingOrderBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseOrder(token, requestBody).A3(new o_2<ShoppingOrderBean, ShoppingOrderBean>() {
            @Override
            public ShoppingOrderBean apply(ShoppingOrderBean shoppingOrderBean) throws Exception {
                return shoppingOrderBean;
            }
        });
        return observable;
    }

    @Override
    public b0<DataResult<CouponCode>> getCouponCode(String untoken, String ktSource) {
        // No JSON body is built here. untoken and ktSource go straight to getCouponCode, and its
        // observable is returned without a mapping step.
        b0<DataResult<CouponCode>> observable =
                com.solnovik.exampletest.http.KtRetrofitClient.Companion.getLazyInstance().create(KtApi.class).getCouponCode(untoken, ktSource);
        return observable;
    }
}
