/*
 * Provides two search-screen network calls: a commodity search returning ShoppingItemBean and a
 * mall type list returning ShoppingCategoryBean. Each sends the user id and the caller's JSON as
 * an application/json UTF-8 body through an ApiService built on every call. Each hands back an
 * RxJava Observable with no scheduler set. No fields are shared, so the calls can run
 * independently.
 */
package com.solnovik.exampletest.shopping.mall.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingSearchConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingSearchModel implements ShoppingSearchConstract.Model {
    /**
     * No resources are held, so there is nothing to free.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShoppingItemBean> getShoppingRecommendList(String userid, String json) {
        // Despite the method name, this calls getSearch_commodity. Only the JSON and the user id
        // are sent, so everything the search needs must already be in the JSON.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getSearch_commodity(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<ShoppingItemBean, ShoppingItemBean>() {
                    @Override
                    public ShoppingItemBean apply(ShoppingItemBean shoppingItemBeans) throws Exception {
                        return shoppingItemBeans;
                    }
                });
    }

    @Override
    public Observable<ShoppingCategoryBean> getShoppingCategaryBean(String userid, String json) {
        // The category reply is forwarded exactly as parsed. No errors are caught here, so the
        // subscriber must handle them.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_mall_type_list(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<ShoppingCategoryBean, ShoppingCategoryBean>() {
                    @Override
                    public ShoppingCategoryBean apply(ShoppingCategoryBean shoppingCategoryBeans) throws Exception {
                        return shoppingCategoryBeans;
                    }
                });
    }
}
