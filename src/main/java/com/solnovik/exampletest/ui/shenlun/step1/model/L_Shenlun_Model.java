/*
 * Implements the step-one model by posting to the API service: each method wraps its second
 * argument, unchanged, as a JSON-typed request body and sends it with the exam id. The three
 * methods share no state. Each builds its own service from the RetrofitClient singleton and
 * returns the Observable without subscribing, so scheduling, threading and error handling are left
 * to the caller.
 */
package com.solnovik.exampletest.ui.shenlun.step1.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.shenlun.contract2.ShenlunStep1Contract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class L_Shenlun_Model extends BaseModel implements ShenlunStep1Contract.Model  {


    @Override
    public Observable<L_Shenlun_Title_Bean> loadTitle(String examId, String topic_id) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // No JSON encoding happens here: the string is sent as given under a JSON content type, so
        // the caller must pass text already shaped as the endpoint expects.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),topic_id);
        // The identity map passes each emission through unchanged, so the result is exactly what
        // the service call yields.
        Observable<L_Shenlun_Title_Bean> observable = apiService.postShenlunTitleBean(examId,requestBody).map(new Function<L_Shenlun_Title_Bean, L_Shenlun_Title_Bean>() {
            @Override
            public L_Shenlun_Title_Bean apply(L_Shenlun_Title_Bean materialBean) throws Exception {
                return materialBean;
            }
        });
        return observable;
    }

    @Override
    public Observable<L_ShenlunData> loadData(String examId, String topic_id) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // Same body-building pattern as loadTitle, with the topic string sent verbatim.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),topic_id);
        Observable<L_ShenlunData> observable =apiService.postShenlunData(examId,requestBody).map(new Function<L_ShenlunData, L_ShenlunData>() {
            @Override
            public L_ShenlunData apply(L_ShenlunData l_shenlun_data) throws Exception {
                return l_shenlun_data;
            }
        });
        return observable;
    }

    @Override
    public Observable<S_MaterialBean> loadMaterial(String examId, String material) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // Same pattern again, with the material string as the body and the material endpoint
        // method.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),material);
        Observable<S_MaterialBean> observable = apiService.postAssSMaterial(examId,requestBody).map(new Function<S_MaterialBean, S_MaterialBean>() {
            @Override
            public S_MaterialBean apply(S_MaterialBean materialBean) throws Exception {
                return materialBean;
            }
        });
        return observable;
    }
}
