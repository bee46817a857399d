/*
 * Sends home-screen requests for recommendations and a news list. Each is posted as JSON with the
 * token through the RetrofitClient service and returned as an Observable whose map passes the
 * reply on unchanged.
 */
package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.HomeContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingNewsModel extends BaseModel implements HomeContract.Model {
    @Override
    public Observable<ShoppingRecommend> getHomeRecommend(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingRecommend> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingRecommend(token, requestBody).map(new Function<ShoppingRecommend, ShoppingRecommend>() {
            @Override
            public ShoppingRecommend apply(ShoppingRecommend shoppingRecommend) throws Exception {
                return shoppingRecommend;
            }
        });
        return observable;
    }

    @Override
    public Observable<ShoppingNews> getNewsList(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingNews> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingNews(token, requestBody).map(new Function<ShoppingNews, ShoppingNews>() {
            @Override
            public ShoppingNews apply(ShoppingNews shoppingNews) throws Exception {
                return shoppingNews;
            }
        });
        return observable;
    }
}
