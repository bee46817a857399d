/*
 * Sends the two order requests as RxJava Observables. Each method wraps the JSON string in an
 * application/json UTF-8 request body and sends it with the token through an ApiService created
 * from RetrofitClient for a fixed server. The resulting bean is emitted unchanged. The request
 * runs only when the returned Observable is subscribed, and onDestroy has no cleanup to do.
 */
package com.solnovik.exampletest.shopping.order.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.shopping.order.constract.OrderConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderBeanModel implements OrderConstract.Model {

    @Override
    public Observable<OrderBean> requestOrderBeanList(String token, String json) {
        // The client and service are obtained again on each call, and the map step returns each
        // OrderBean exactly as received.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .getOrderBeanList(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<OrderBean, OrderBean>() {
                    @Override
                    public OrderBean apply(OrderBean orderBean) throws Exception {
                        return orderBean;
                    }
                });
    }

    @Override
    public Observable<OrderDetailBean> requestDetailBeanList(String token, String jsonString) {
        // Follows the same path as requestOrderBeanList but calls find_user_mall_order_details and
        // emits an OrderDetailBean.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_user_mall_order_details(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<OrderDetailBean, OrderDetailBean>() {
                    @Override
                    public OrderDetailBean apply(OrderDetailBean orderBean) throws Exception {
                        return orderBean;
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
