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

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Every call wraps an already serialized JSON string as the request body. The string is sent
 * unchanged.
 */
public class XingceModel extends BaseModel implements XingceContract.XingceModel2 {
    @Override
    public b0<XingceIndexBean> getXingceIndex(String token, String map) {
        // The service is fetched from the RetrofitClient singleton on each call and is not held in
        // a field.
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        g0 body = g0.create(a0.i("application/json; charset=utf-8"), map);
        // The mapping step returns its argument unchanged, so the stream emits the server's bean
        // as received.
        return Api.postXingceCourseIndex(token, body)
                .A3(new o_2<XingceIndexBean, XingceIndexBean>() {
                    @Override
                    public XingceIndexBean apply(XingceIndexBean hippocratesResult) throws Exception {
                        return hippocratesResult;
                    }
                });
    }

    @Override
    public b0<NetResult> toggleState(boolean isFavorite, String params) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        // Same JSON media type as the other calls, built through the companion factory.
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        g0 body = g0.Companion.b(params, JSON);
        return Api.submitAnswerRecordAll(body);
    }

    @Override
    public b0<BaseResult> deleteItem(String param) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        g0 body = g0.create(a0.i("application/json; charset=utf-8"), param);
        return Api.insertCourseFiveRecords(body);
    }

    @Override
    public b0<XingceTestBean> getTest(String token, String param) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        g0 body = g0.create(a0.i("application/json; charset=utf-8"), param);
        return Api.postFiveTrainingXingce(token, body);
    }

    @Override
    public b0<NetResult> checkStatus(String params) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        g0 body = g0.Companion.b(params, JSON);
        return Api.submitAnswerRecord(body);
    }

    @Override
    public b0<NetResult> refreshState(String params) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        g0 body = g0.Companion.b(params, JSON);
        return Api.finishAnswerRecord(body);
    }

    @Override
    public b0<XingceIndexChildBean> getXingceChild(String token, String map) {
        ApiService Api = RetrofitClient.getInstance().createService(ApiService.class);
        g0 body = g0.create(a0.i("application/json; charset=utf-8"), map);
        return Api.postFiveTrainingIndexChild(token, body)
                .A3(new o_2<XingceIndexChildBean, XingceIndexChildBean>() {
                    @Override
                    public XingceIndexChildBean apply(XingceIndexChildBean hippocratesResult) throws Exception {
                        return hippocratesResult;
                    }
                });
    }
}
