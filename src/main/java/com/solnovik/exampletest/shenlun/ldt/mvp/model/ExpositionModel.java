/*
 * Fetches an exposition exam from the server through Retrofit and returns it as an Observable for
 * the presenter to subscribe to.
 */
package com.solnovik.exampletest.shenlun.ldt.mvp.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.shenlun.ldt.mvp.constract.ExpositionConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExpositionModel implements ExpositionConstract.Model {
    @Override
    public Observable<Exposition_Exam> requestExpositionList(String token, String json) {
        // Builds the ApiService from RetrofitClient for a fixed base address, then sends the token
        // with the JSON string wrapped, unchanged, as a UTF-8 JSON request body.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .request_Exposition(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<Exposition_Exam, Exposition_Exam>() {
                    @Override
                    public Exposition_Exam apply(Exposition_Exam bean) throws Exception {
                        return bean;
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
