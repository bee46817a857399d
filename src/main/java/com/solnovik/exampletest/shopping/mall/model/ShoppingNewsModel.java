/*
 * Loads two feeds, news and recommendations. Each sends the caller's JSON and the user id through
 * ApiService and returns an RxJava Observable of the parsed bean. No state is kept between calls.
 */
package com.solnovik.exampletest.shopping.mall.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingNewsConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class  ShoppingNewsModel implements ShoppingNewsConstract.Model {
    /**
     * Nothing to release, because the model keeps no fields.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShoppingNews> getShoppingNews(String userid, String json) {
        // The identity map leaves each ShoppingNews as received. Threading is left to the
        // subscriber because no scheduler is set.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getShoppingNews(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<ShoppingNews, ShoppingNews>() {
                    @Override
                    public ShoppingNews apply(ShoppingNews shoppingNews) throws Exception {
                        return shoppingNews;
                    }
                });
    }

    @Override
    public Observable<ShoppingRecommend> getShoppingRecommend(String userid, String json) {
        // Same request shape as getShoppingNews; only the endpoint and the ShoppingRecommend reply
        // type differ.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092")
                .create(ApiService.class)
                .getShoppingRecommend(userid,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<ShoppingRecommend, ShoppingRecommend>() {
                    @Override
                    public ShoppingRecommend apply(ShoppingRecommend shoppingRecommend) throws Exception {
                        return shoppingRecommend;
                    }
                });
    }
}
