/*
 * Gives the cart screens two network calls: one lists a user's cart and one deletes from it. Each
 * sends the caller's JSON and the user id through an ApiService built on every call, and returns
 * an RxJava Observable. The class keeps no state, so the calls need no particular order.
 */
package com.solnovik.exampletest.shopping.mall.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingCartConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingCartModel implements ShoppingCartConstract.Model {
    /**
     * No fields or subscriptions are held, so there is nothing to free.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShoppingCartBean> getShoppingCartList(String userid, String json) {
        // The reply is parsed into a ShoppingCartBean and passed on unchanged. No scheduler is
        // applied, so the subscriber chooses the threads.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .getShoppingCartList(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<ShoppingCartBean, ShoppingCartBean>() {
                    @Override
                    public ShoppingCartBean apply(ShoppingCartBean shoppingCartBean) throws Exception {
                        return shoppingCartBean;
                    }
                });
    }

    @Override
    public Observable<ShoppingRecommend> saveShoppingCart(String userid, String json) {
        return null;
    }

    @Override
    public Observable<BaseResult> delete_shopping_cart(String userid, String json) {
        // Returns the server's BaseResult unchanged, so the subscriber must read from it whether
        // the deletion succeeded.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .delete_shopping_cart(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<ShoppingRecommend> save_ShoppingAddress(String userid, String json) {
        return null;
    }
}
