/*
 * Fetches the pick-point list over Retrofit. The JSON string is wrapped as a UTF-8 JSON request
 * body and sent with the token, and the response bean is emitted unchanged.
 */
package com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.constract.PickPointConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PickPointModel implements PickPointConstract.Model {
    @Override
    public Observable<PickPointBean> getPickPointList(String token,String json) {
        // The client is requested from RetrofitClient against a fixed base address on every call.
        // The map step passes each bean through as is, so subscribers get exactly what the service
        // returns.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class).getPickPointList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json)).map(new Function<PickPointBean, PickPointBean>() {
            @Override
            public PickPointBean apply(PickPointBean listDataResponse) throws Exception {
                return listDataResponse;
            }
        });
    }
    /**
     * The class has no fields, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {

    }
}
