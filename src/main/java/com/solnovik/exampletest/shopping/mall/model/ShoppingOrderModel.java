/*
 * Handles the order calls over the network: one fetches order contents and the other creates a
 * payment order. Both wrap the caller's JSON in an application/json UTF-8 body, send it with the
 * user id through a fresh ApiService, and return the typed reply as an Observable. The class keeps
 * no state, so any ordering between the two calls is up to the caller.
 */
package com.solnovik.exampletest.shopping.mall.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingPayBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingOrderConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingOrderModel implements ShoppingOrderConstract.Model {
    /**
     * Nothing is held, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShoppingOrderBean> createShoppingorderBean(String userId, String json) {
        // Despite the create name, this calls the show_commodity_order endpoint and returns its
        // ShoppingOrderBean unchanged.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .show_commodity_order(userId,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<ShoppingOrderBean, ShoppingOrderBean>() {
                    @Override
                    public ShoppingOrderBean apply(ShoppingOrderBean shoppingOrderBean) throws Exception {
                        return shoppingOrderBean;
                    }
                });
    }

    @Override
    public Observable<ShoppingPayBean> createPayorder(String userId, String json) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .pay_order(userId,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<ShoppingPayBean, ShoppingPayBean>() {
                    // The parameter shares its type's name, so inside apply the identifier
                    // ShoppingPayBean refers to the value, not the class.
                    @Override
                    public ShoppingPayBean apply(ShoppingPayBean ShoppingPayBean) throws Exception {
                        return ShoppingPayBean;
                    }
                });
    }
}
