/*
 * Sends the order screen's order and payment requests. Each method takes a token and a JSON
 * string, wraps the string as an application/json request body, and posts it through an ApiService
 * built by the shared RetrofitClient instance. Every method returns the endpoint's Observable with
 * a map that passes each response on unchanged, so callers such as OrderPresenter pick the threads
 * and subscribe themselves. The class has no fields, so the calls share no state and may run in
 * any order.
 */
package com.solnovik.exampletest.ui.order.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.order.contract.OrderPayContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderBeanModel extends BaseModel implements OrderPayContract.OrderPayApi {
    @Override
    public Observable<BaseResult> deleteOrder(String token,String taskAll) {
        // taskAll is sent as the whole body, so it must already be serialized JSON; the token goes
        // to the service as a separate argument.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseAction4(token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                taskAll))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<OrderBean> getOrder(String token,String taskAll) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postUserOrder(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), taskAll))
                .map(new Function<OrderBean, OrderBean>() {
                    @Override
                    public OrderBean apply(OrderBean resultBean) throws Exception {
                        return resultBean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> cancelOrder(String token,String userId) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseAction(token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                userId))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<WechatPayBean> payByWechat(String token,String taskAll) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postWechatPayCourse(token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                taskAll))
                .map(new Function<WechatPayBean, WechatPayBean>() {
                    @Override
                    public WechatPayBean apply(WechatPayBean result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<AliPayBean> payByAlipay(String token,String taskAll) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseAliPay(token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                taskAll))
                .map(new Function<AliPayBean, AliPayBean>() {
                    @Override
                    public AliPayBean apply(AliPayBean result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<OrderDetailBean> getOrderDetail(String token, String orderParams) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postUserOrderDetail(token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),orderParams))
                .map(new Function<OrderDetailBean, OrderDetailBean>() {
                    @Override
                    public OrderDetailBean apply(OrderDetailBean result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public void release() {

    }
}
