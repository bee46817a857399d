/*
 * Issues the record requests over HTTP. Each method gets the ApiService from the RetrofitClient
 * singleton, calls one endpoint with the token and a request body, and returns the resulting
 * Observable to the caller, which in this code is JinLianPresenter. Methods that take a params
 * string send it as the body with a JSON UTF-8 media type, so the caller must supply JSON text. No
 * request is sent until something subscribes to the returned Observable.
 */
package com.solnovik.exampletest.ui.daythink.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.daythink.contract.JinLianContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 进邻动态
 */

public class JinLianModel extends BaseModel implements JinLianContract.Model {
    @Override
    public Observable<BaseResult> submitRecord(String token, RequestBody requestBody) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postSumComAction2(token, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseResult> saveRecord(String token, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postSumComAction(token, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult saveBean) throws Exception {
                        return saveBean;
                    }
                });
    }

    @Override
    public Observable<JinLianUpdateDetailBean> updateDetail(String token, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postSumComUpdateDetail(token, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<JinLianUpdateDetailBean, JinLianUpdateDetailBean>() {
                    @Override
                    public JinLianUpdateDetailBean apply(JinLianUpdateDetailBean jinLianUpdateDetailBean) throws Exception {
                        return jinLianUpdateDetailBean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteRecord(String token, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postAssAction35(token, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<JinLianList> fetchList(String token, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postSumComList(token, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<JinLianList, JinLianList>() {
                    @Override
                    public JinLianList apply(JinLianList data) throws Exception {
                        return data;
                    }
                });
    }

    @Override
    public Observable<JinLianDetailBean> fetchDetail(String token, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postSumComDetail(token, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<JinLianDetailBean, JinLianDetailBean>() {
                    @Override
                    public JinLianDetailBean apply(JinLianDetailBean d) throws Exception {
                        return d;
                    }
                });
    }

}
