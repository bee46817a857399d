/*
 * Sends product requests for the detail screens: sort lists, product detail and adding a
 * favourite. Each method turns the JSON string into an application/json UTF-8 body and posts it
 * with the token through the shared RetrofitClient's ApiService. It returns an Observable of the
 * reply, which map passes on unchanged.
 */
package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.ShoppingProductContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingDetailModel extends BaseModel implements ShoppingProductContract.Model {
    @Override
    public Observable<ShoppingSortBean> getSortList(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingSortBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingSort(token, requestBody).map(new Function<ShoppingSortBean, ShoppingSortBean>() {
            @Override
            public ShoppingSortBean apply(ShoppingSortBean shoppingSortBean) throws Exception {
                return shoppingSortBean;
            }
        });
        return observable;

    }

    @Override
    public Observable<ShoppingDetailBean> getProductDetail(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingDetailBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseDetail(token, requestBody).map(new Function<ShoppingDetailBean, ShoppingDetailBean>() {
            @Override
            public ShoppingDetailBean apply(ShoppingDetailBean shoppingDetailBean) throws Exception {
                return shoppingDetailBean;
            }
        });
        return observable;
    }

    @Override
    public Observable<BaseResult> addFavorite(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseAction2(token, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }
}
