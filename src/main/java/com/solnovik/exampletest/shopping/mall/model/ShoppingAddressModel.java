/*
 * Provides the shipping-address network calls for saving, listing, deleting and updating, as the
 * Model side of ShoppingAddressConstract. Each method builds an ApiService from RetrofitClient
 * with the app context and a fixed base URL, wraps the caller's JSON string in a request body, and
 * sends the user id with it. Each result comes back as an RxJava Observable. The class keeps no
 * fields, so calls share no state and may come in any order.
 */
package com.solnovik.exampletest.shopping.mall.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingAddressConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingAddressModel implements ShoppingAddressConstract.Model {
    /**
     * Nothing to release: the model holds no fields or subscriptions of its own.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<BaseResult> saveShoppingAddress(String userid, String json) {
        // The JSON is sent unchanged as an application/json UTF-8 body, so building it correctly
        // is up to the caller; no scheduler is set, so threading is the subscriber's choice.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .saveShoppingAddress(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    // Identity map: each BaseResult is passed on as received, so status checks and
                    // errors stay with the subscriber.
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<ShoppingAddressBean> findShoppingAddressList(String userid, String json) {
        // Same request shape as the save call, but the reply is parsed into a ShoppingAddressBean
        // rather than a plain BaseResult.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .findShoppingAddress(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<ShoppingAddressBean, ShoppingAddressBean>() {
                    @Override
                    public ShoppingAddressBean apply(ShoppingAddressBean shoppingAddressBean) throws Exception {
                        return shoppingAddressBean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteShoppingAddress(String userid, String json) {
        // The delete and update calls differ only in the ApiService endpoint they invoke, and both
        // return BaseResult.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .delete_receiving_address(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> updateShoppingAddress(String userid, String json) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .update_receiving_address(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }
}
