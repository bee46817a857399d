package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.network.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.ShoppingAddressContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Address requests. Each method wraps the caller's JSON string as an application/json UTF-8 body
 * and posts it along with the token.
 */
public class ShoppingAddressModel extends BaseModel implements ShoppingAddressContract.Model {
    @Override
    public b0<BaseResult> saveAddress(String token, String requestJson) {
        // requestJson is neither parsed nor checked here, so malformed JSON goes to the server as
        // it is.
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // The mapping returns its input unchanged, so subscribers get the server result as it is,
        // failure states included.
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postAssAction28(token, requestBody).A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult1) throws Exception {
                return baseResult1;
            }
        });
        return observable;
    }

    @Override
    public b0<ShoppingAddressBean> getAddressDetail(String token, String requestJson) {

        // Same body format as saveAddress, and the response is passed on untouched.
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        b0<ShoppingAddressBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingAddress(token, requestBody).A3(new o_2<ShoppingAddressBean, ShoppingAddressBean>() {
            @Override
            public ShoppingAddressBean apply(ShoppingAddressBean shoppingAddressBean) throws Exception {
                return shoppingAddressBean;
            }
        });
        return observable;

    }

    @Override
    public b0<BaseResult> deleteAddress(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // Delete and set-default both return a bare BaseResult, so any state check is left to the
        // subscriber.
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postAssAction31(token, requestBody).A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }

    @Override
    public b0<BaseResult> setDefaultAddress(String token, String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class).postAssAction25(token, requestBody).A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
        return observable;
    }
}
