/*
 * Fetches the option-test list over HTTP. The JSON string is wrapped as a request body and sent
 * with the token through ApiService, using a client from RetrofitClient. The result is returned as
 * an Observable for the presenter to subscribe to.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.ui.training.basis_subject.option.constract.OptionConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps no fields. Every call builds a new request body and asks RetrofitClient for a client.
 */
public class OptionModel implements OptionConstract.Model {
    @Override
    public Observable<OptionTestBean> getOptionalTestList(String token, String json) {
        // The media type labels the body as UTF-8 JSON. The string itself is not checked here, so
        // malformed JSON reaches the server as is.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);//json为String类型的Json数据

        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .optional_choice_list(token, body)
                .map(new Function<OptionTestBean, OptionTestBean>() {
                    @Override
                    public OptionTestBean apply(OptionTestBean OptionTestBean) throws Exception {
                        return OptionTestBean;
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
