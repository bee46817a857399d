/*
 * Implements the model side of the contract by turning each call into a request against one fixed
 * server base URL. Every method gets a client from RetrofitClient with the application context,
 * creates the ApiService proxy, sends the path and body to one service method, and returns the
 * resulting Observable for the presenter to subscribe to. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.solnovik.exampletest.daythink.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.daythink.contract.JinLianConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JinLianModel implements JinLianConstract.Model {
    @Override
    public Observable<JinLianDetailBean> requestJinLianDetailList(String path, String json) {
        // The JSON string is wrapped here as a UTF-8 application/json body, so callers pass raw
        // JSON text rather than a prepared body.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_jinlaindetaillist(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<JinLianDetailBean, JinLianDetailBean>() {
                    @Override
                    public JinLianDetailBean apply(JinLianDetailBean jinLianDetailBean) throws Exception {
                        return jinLianDetailBean;
                    }
                });
    }

    @Override
    public Observable<JinLianUpdateDetailBean> requestJinLianDetailUpdate(String path, String json) {
        // Follows the same pattern as the detail-list request, but posts to find_details_new and
        // decodes the reply into JinLianUpdateDetailBean.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_details_new(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<JinLianUpdateDetailBean, JinLianUpdateDetailBean>() {
                    @Override
                    public JinLianUpdateDetailBean apply(JinLianUpdateDetailBean jinLianUpdateDetailBean) throws Exception {
                        return jinLianUpdateDetailBean;
                    }
                });
    }

    @Override
    public Observable<JinLianList> requestJinLianList(String path, String json) {
        // Fetches the top-level list. The path is passed straight to the service method, and the
        // json string becomes the body, as in the other string-based methods.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_jinlainlist(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<JinLianList, JinLianList>() {
                    @Override
                    public JinLianList apply(JinLianList jinLianList) throws Exception {
                        return jinLianList;
                    }
                });
    }

    @Override
    public Observable<BaseResult> insertMoment(String path, RequestBody json) {
        // Unlike the other methods, the body arrives already built, so its media type and encoding
        // are whatever the caller chose. Nothing here wraps or checks it.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .insert_jinglian_comment(path, json)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> parse(String path, String json) {
        // Sends the like request through comment_like. The BaseResult comes back unchanged, and
        // the presenter adds the caller's flag when it hands the result to the view.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .comment_like(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteMoment(String path, String json) {
        // Deletes through delete_jinlian_comment, using the same UTF-8 JSON wrapping as the other
        // string-based calls.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class).delete_jinlian_comment(path,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
