/*
 * Backs a product detail screen with three network calls: fetching an item's details, saving to
 * the cart, and loading a type list. Each builds an ApiService from RetrofitClient with the app
 * context and a fixed base URL, wraps the JSON string in an application/json body, and returns the
 * typed reply as an RxJava Observable. The model has no fields, so the calls are independent and
 * need no order.
 */
package com.solnovik.exampletest.shopping.mall.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingDetailConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingDetailModel implements ShoppingDetailConstract.Model {
    /**
     * Holds nothing to release.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShoppingDetailBean> getShoppingDetail(String userId,String json) {
        // The endpoint name is used as it stands. The reply is parsed into a ShoppingDetailBean
        // and forwarded as received.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getShoppingDeatil1(userId,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<ShoppingDetailBean, ShoppingDetailBean>() {
                    @Override
                    public ShoppingDetailBean apply(ShoppingDetailBean shoppingDetailBean) throws Exception {
                        return shoppingDetailBean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> saveShoppingCart(String userId, String json) {
        // Sends the cart save with the same user id and JSON shape, and only a BaseResult status
        // comes back.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .save_shopping_cart(userId,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<ShoppingSortBean> getShoppingSortBean(String userid, String json) {
        // The type list arrives as a single ShoppingSortBean, not as a Java list, and is forwarded
        // as received.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .commodity_type_list(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<ShoppingSortBean, ShoppingSortBean>() {
                    @Override
                    public ShoppingSortBean apply(ShoppingSortBean shoppingSortBeans) throws Exception {
                        return shoppingSortBeans;
                    }
                });
    }
}
