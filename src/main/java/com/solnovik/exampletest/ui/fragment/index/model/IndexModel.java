/*
 * Fetches the index reply over the network and hands it back as an Observable without subscribing
 * to it.
 */
package com.solnovik.exampletest.ui.fragment.index.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.index.bean.IndexBean;
import com.solnovik.exampletest.ui.fragment.index.constract.IndexConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IndexModel implements IndexConstract.Model {

    @Override
    public Observable<IndexBean> getIndex(String token, String request) {

        // Builds a client for a fixed base address, wraps the request string as a JSON body in
        // UTF-8, and sends it together with the token; no request is made until the caller
        // subscribes.
        Observable<IndexBean> readmap = RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .getIndex_bean(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request))
                .map(new Function<IndexBean, IndexBean>() {
                    @Override
                    public IndexBean apply(IndexBean test) throws Exception {
                        return test;
                    }
                });
        return readmap;
    }






    @Override
    public void onDestroy() {

    }
}
