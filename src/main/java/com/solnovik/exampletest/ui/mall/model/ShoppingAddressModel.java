/*
 * Sends address requests for the mall screens. Each method wraps the caller's JSON string in a
 * body typed application/json with UTF-8, then posts it with the token through the ApiService that
 * the shared RetrofitClient creates. It returns the response as an Observable. The map steps pass
 * each response on unchanged, so subscribers receive the bean the service produced. As with
 * Retrofit's RxJava observables, the call is made when a subscriber subscribes, not when the
 * method returns.
 */
package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.ShoppingAddressContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingAddressModel extends BaseModel implements ShoppingAddressContract.Model {
    @Override
    public Observable<BaseResult> saveAddress(String token, String requestJson) {
        // The string is sent as is, so the caller must already have serialized the address fields
        // into requestJson.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postAssAction28(token, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult1) throws Exception {
                return baseResult1;
            }
        });
        return observable;
    }

    @Override
    public Observable<ShoppingAddressBean> getAddressDetail(String token, String requestJson) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingAddressBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingAddress(token, requestBody).map(new Function<ShoppingAddressBean, ShoppingAddressBean>() {
            @Override
            public ShoppingAddressBean apply(ShoppingAddressBean shoppingAddressBean) throws Exception {
                return shoppingAddressBean;
            }
        });
        return observable;

    }

    @Override
    public Observable<BaseResult> deleteAddress(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postAssAction31(token, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }

    @Override
    public Observable<BaseResult> setDefaultAddress(String token, String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postAssAction25(token, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }
}
