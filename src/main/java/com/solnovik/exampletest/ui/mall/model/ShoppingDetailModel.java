package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.network.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.ShoppingProductContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Sort list, product detail and favorite requests, each posting the caller's JSON string with the
 * token.
 */
public class ShoppingDetailModel extends BaseModel implements ShoppingProductContract.Model {
    @Override
    public b0<ShoppingSortBean> getSortList(String token, String requestJson) {
        // The body is declared as UTF-8 JSON, so a string from JSONObject.toString can be passed
        // directly.
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // The mapping returns the sort list unchanged.
        b0<ShoppingSortBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingSort(token, requestBody).A3(new o_2<ShoppingSortBean, ShoppingSortBean>() {
            @Override
            public ShoppingSortBean apply(ShoppingSortBean shoppingSortBean) throws Exception {
                return shoppingSortBean;
            }
        });
        return observable;

    }

    @Override
    public b0<ShoppingDetailBean> getProductDetail(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // Product detail is fetched through postCourseDetail, and the response is returned
        // unchanged.
        b0<ShoppingDetailBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseDetail(token, requestBody).A3(new o_2<ShoppingDetailBean, ShoppingDetailBean>() {
            @Override
            public ShoppingDetailBean apply(ShoppingDetailBean shoppingDetailBean) throws Exception {
                return shoppingDetailBean;
            }
        });
        return observable;
    }

    @Override
    public b0<BaseResult> addFavorite(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // Adding a favorite returns only a BaseResult with no item data, so the caller has no
        // updated product to show from it.
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseAction2(token, requestBody).A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }
}
