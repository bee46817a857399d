package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.bean.mall.ShoppingRecommend;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.network.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.HomeContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Home-page data: recommendations and news, each posted as a JSON body with the token.
 */
public class ShoppingNewsModel extends BaseModel implements HomeContract.Model {
    @Override
    public b0<ShoppingRecommend> getHomeRecommend(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // The mapping returns its input unchanged, so subscribers see the raw recommendation
        // response.
        b0<ShoppingRecommend> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingRecommend(token, requestBody).A3(new o_2<ShoppingRecommend, ShoppingRecommend>() {
            @Override
            public ShoppingRecommend apply(ShoppingRecommend shoppingRecommend) throws Exception {
                return shoppingRecommend;
            }
        });
        return observable;
    }

    @Override
    public b0<ShoppingNews> getNewsList(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // Same pattern as above. The ShoppingNews value reaches subscribers as the server sent it.
        b0<ShoppingNews> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingNews(token, requestBody).A3(new o_2<ShoppingNews, ShoppingNews>() {
            @Override
            public ShoppingNews apply(ShoppingNews shoppingNews) throws Exception {
                return shoppingNews;
            }
        });
        return observable;
    }
}
