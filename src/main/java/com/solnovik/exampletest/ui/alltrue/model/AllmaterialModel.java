/*
 * Issues the three requests behind the all-true-question screen. Each method builds a client for
 * one fixed base address and creates ApiService from it. It wraps its string argument as a request
 * body typed application/json and passes the token alongside. The map step hands each response to
 * the caller unchanged.
 */
package com.solnovik.exampletest.ui.alltrue.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.ui.alltrue.constract.AllmaterialConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllmaterialModel implements AllmaterialConstract.Model {


    /**
     * The userid string becomes the body as given, encoded as UTF-8 text with no JSON encoding
     * here; only the media type marks it as JSON.
     */
    @Override
    public Observable<Allmaterial_bean> getAllmaterial_beanList(String token, String userid) {
        //第二个参数为新的http基地址
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).getAllmaterial_beanList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userid))
                .map(new Function<Allmaterial_bean, Allmaterial_bean>() {
                    // Identity mapping: emits the bean exactly as received.
                    @Override
                    public Allmaterial_bean apply(Allmaterial_bean bean) throws Exception {
                        return bean;
                    }
                });
    }

    /**
     * Same request shape as the material list, but it calls the answer endpoint and yields
     * AllmaterialAnswer_bean.
     */
    @Override
    public Observable<AllmaterialAnswer_bean> getAllmaterialAnswer_List(String token, String userid) {
        //第二个参数为新的http基地址
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).getAllmaterialAnswer_beanList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userid))
                .map(new Function<AllmaterialAnswer_bean, AllmaterialAnswer_bean>() {
                    @Override
                    public AllmaterialAnswer_bean apply(AllmaterialAnswer_bean bean) throws Exception {
                        return bean;
                    }
                });
    }

    /**
     * The body here is the caller's jsonStr, so the answer payload must already be serialized
     * before this call; the reply is a BaseResult.
     */
    @Override
    public Observable<BaseResult> sendAllTrueAnswer(String token, String jsonStr) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).real_question_user_answer(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    /**
     * Nothing to release: the model keeps no fields, and each call builds its own service.
     */
    @Override
    public void onDestroy() {

    }
}
