/*
 * Sends order and payment requests. Three methods send a JSON body through RetrofitClient's
 * ApiService: one creates an order and two request payment data. Each returns the reply unchanged
 * through map. getCouponCode instead goes through KtRetrofitClient's KtApi with two plain string
 * arguments and returns its DataResult wrapper directly.
 */
package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.coupon.CouponCode;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.http.KtApi;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.mall.contract.OrderPayContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingOrderModel extends BaseModel implements OrderPayContract.Model {
    @Override
    public Observable<AliPayBean> requestAliPay(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<AliPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseAliPay(token, requestBody).map(new Function<AliPayBean, AliPayBean>() {
            @Override
            public AliPayBean apply(AliPayBean aliPayBean) throws Exception {

                return aliPayBean;
            }
        });
        return observable;
    }

    @Override
    public Observable<WechatPayBean> requestWechatPay(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<WechatPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postWechatPayCourse(token, requestBody).map(new Function<WechatPayBean, WechatPayBean>() {
            @Override
            public WechatPayBean apply(WechatPayBean wechatPayBean) throws Exception {

                return wechatPayBean;
            }
        });
        return observable;
    }

    @Override
    public Observable<ShoppingOrderBean> createOrder(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingOrderBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseOrder(token, requestBody).map(new Function<ShoppingOrderBean, ShoppingOrderBean>() {
            @Override
            public ShoppingOrderBean apply(ShoppingOrderBean shoppingOrderBean) throws Exception {
                return shoppingOrderBean;
            }
        });
        return observable;
    }

    @Override
    public Observable<DataResult<CouponCode>> getCouponCode(String untoken, String ktSource) {
        // Java code reaches the Kotlin client's singleton through its Companion object.
        Observable<DataResult<CouponCode>> observable =
                com.solnovik.exampletest.http.KtRetrofitClient.Companion.getInstance().create(KtApi.class).getCouponCode(untoken, ktSource);
        return observable;
    }
}
