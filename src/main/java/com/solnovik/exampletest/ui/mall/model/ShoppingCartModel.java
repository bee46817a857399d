/*
 * Sends cart requests. addToCart and getCartList each wrap the JSON string in an application/json
 * UTF-8 body and post it with the token through the RetrofitClient service. Each returns an
 * Observable of the parsed reply, and the map step passes that reply through untouched.
 */
package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.ShoppingCartContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {
    @Override
    public Observable<BaseResult> addToCart(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseAction5(token, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }

    @Override
    public Observable<ShoppingCartBean> getCartList(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingCartBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingCart(token, requestBody).map(new Function<ShoppingCartBean, ShoppingCartBean>() {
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
    public Observable<ShoppingRecommend> getHotRecommend(String token, String requestJson) {
        return null;
    }

    @Override
    public Observable<ShoppingRecommend> getRecommend(String token, String requestJson) {
        return null;
    }
}
