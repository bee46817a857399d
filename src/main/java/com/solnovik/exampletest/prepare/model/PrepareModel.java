/*
 * Implements the prepare model by posting to one fixed HTTPS host through a shared Retrofit
 * client. Each method wraps its params string as a UTF-8 JSON request body, calls one ApiService
 * endpoint with the token alongside it, and returns the resulting Observable with each item passed
 * through unchanged; no request runs until the caller subscribes. The model keeps no state between
 * calls.
 */
package com.solnovik.exampletest.prepare.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.prepare.constract.PrepareConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrepareModel implements PrepareConstract.Model {
    /**
     * Nothing to release, since the model holds no fields or subscriptions.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<RegisterFirst> registerFirst(String token, String params) {
        // The client is looked up on every call using the application context rather than stored,
        // so a model instance never holds an Activity. params must already be a JSON string
        // because it is sent verbatim as the body, and the token goes to the endpoint method
        // separately.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_current_state_list(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<RegisterFirst, RegisterFirst>() {
                    @Override
                    public RegisterFirst apply(RegisterFirst registerFirst) throws Exception {
                        // Identity mapping, so the subscriber gets the response exactly as
                        // Retrofit decoded it.
                        return registerFirst;
                    }
                });
    }

    @Override
    public Observable<BaseResult> insertFirst(String token, String params) {
        // Same request shape as registerFirst, but it calls the insert endpoint and decodes the
        // body as a BaseResult.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .insert_current_state(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<RegisterSecond> registerSecond(String token, String params) {
        // Same pattern, calling find_plan_test_list and decoding a RegisterSecond.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_plan_test_list(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<RegisterSecond, RegisterSecond>() {
                    @Override
                    public RegisterSecond apply(RegisterSecond registerSecond) throws Exception {
                        return registerSecond;
                    }
                });
    }

    @Override
    public Observable<BaseResult> insertSecond(String token, String params) {
        // Same pattern for the second insert, decoded as a BaseResult.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .insert_plan_test(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<RegisterThird> registerThird(String token, String params) {
        // Same pattern, calling find_refer_province_list and decoding a RegisterThird.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_refer_province_list(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<RegisterThird, RegisterThird>() {
                    @Override
                    public RegisterThird apply(RegisterThird registerThird) throws Exception {
                        return registerThird;
                    }
                });
    }
}
