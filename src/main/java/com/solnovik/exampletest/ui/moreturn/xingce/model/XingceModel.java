/*
 * Turns each presenter request into a network call. Every method gets the API service from the
 * shared Retrofit client, wraps the caller's string as a JSON request body, and returns the
 * endpoint's Observable without subscribing to it. Nothing is sent until something subscribes, so
 * threading and disposal are left to the caller. Methods that take a token pass it to the endpoint
 * separately from the body; the others send only the body.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.xingce.XingceContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class XingceModel extends BaseModel implements XingceContract.XingceModel2 {
    @Override
    public Observable<XingceIndexBean> getXingceIndex(String token, String map) {
        // The service is fetched on each call and no state is kept between requests, so these
        // methods may be called in any order.
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        // The map string is sent as it is, so it must already be serialized JSON; nothing here
        // checks it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map);
        // The mapping returns each result unchanged, so subscribers see exactly the parsed
        // response.
        return Api.postXingceIndex(token, body)
                .map(new Function<XingceIndexBean, XingceIndexBean>() {
                    @Override
                    public XingceIndexBean apply(XingceIndexBean hippocratesResult) throws Exception {
                        return hippocratesResult;
                    }
                });
    }

    @Override
    public Observable<NetResult> toggleState(boolean isFavorite, String params) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        // The companion factory takes the content first and the media type second, the reverse
        // order of the static create used in getXingceIndex.
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return Api.submitAnswerRecordAll(body);
    }

    @Override
    public Observable<BaseResult> deleteItem(String param) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        return Api.insertCourseFiveRecords(body);
    }

    @Override
    public Observable<XingceTestBean> getTest(String token, String param) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        return Api.postFiveTrainingXingce(token, body);
    }

    @Override
    public Observable<NetResult> checkStatus(String params) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return Api.submitAnswerRecord(body);
    }

    @Override
    public Observable<NetResult> refreshState(String params) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return Api.finishAnswerRecord(body);
    }

    @Override
    public Observable<XingceIndexChildBean> getXingceChild(String token, String map) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map);
        return Api.postFiveTrainingIndexChild(token, body)
                .map(new Function<XingceIndexChildBean, XingceIndexChildBean>() {
                    @Override
                    public XingceIndexChildBean apply(XingceIndexChildBean hippocratesResult) throws Exception {
                        return hippocratesResult;
                    }
                });
    }
}
