package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.bean.mall.ShoppingRecommend;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.network.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.ShoppingCartContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Cart requests. Adding to the cart and listing it both post the JSON string with the token.
 */
public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {
    @Override
    public b0<BaseResult> addToCart(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // The identity mapping hands the server's BaseResult to subscribers unchanged.
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseAction5(token, requestBody).A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }

    @Override
    public b0<ShoppingCartBean> getCartList(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // The cart list is passed through the same way, and no filtering or sorting happens here.
        b0<ShoppingCartBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseCart(token, requestBody).A3(new o_2<ShoppingCartBean, ShoppingCartBean>() {
            @Override
            public ShoppingCartBean apply(ShoppingCartBean shoppingCartBean) throws Exception {
                return shoppingCartBean;
            }
        });
        return observable;
    }

    @Override
    public void release() {

    }

    @Override
    public b0<ShoppingRecommend> getHotRecommend(String token, String requestJson) {
        return null;
    }

    @Override
    public b0<ShoppingRecommend> getRecommend(String token, String requestJson) {
        return null;
    }
}
