/*
 * Implements the correction Model with one service call per method. Each method gets a client for
 * a fixed host through RetrofitClient.getInstance with the application context, creates ApiService
 * from it, and calls one endpoint with the token and a request body built from the string
 * argument. The resulting Observable goes to the presenter unchanged, and the class keeps no state
 * between calls.
 */
package com.solnovik.exampletest.correct.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.correct.constract.DtCorrectConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DtCorrectModel implements DtCorrectConstract.Model {
    /**
     * This is empty because the model holds no fields or subscriptions to release. The disposables
     * of running requests are collected by the presenter through addSubscribe.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<SearchListBean> getAllsearchListBeanList(String token,String baseBean) {

        // The host is repeated as a local in every method, so changing the server means editing
        // all seven methods.
        String hostId="https://203.0.113.10:9092";
        // RequestBody.create with a utf-8 media type encodes baseBean as UTF-8 bytes. The string
        // is sent as given, and nothing checks that it is valid JSON.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), hostId)
                .create(ApiService.class)
                .find_correcting_conditions(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseBean))
                .map(new Function<SearchListBean, SearchListBean>() {
            // The mapping function returns its input, so each SearchListBean reaches the
            // subscriber as received. Errors bypass the map and go straight to onError.
            @Override
            public SearchListBean apply(SearchListBean t){
                return t;
            }
        });

    }

    @Override
    public Observable<PaperListBean> getPaperList(String token,String baseBean) {
        String hostId="https://203.0.113.10:9092";
        // Same steps as getAllsearchListBeanList, but it calls find_exam_list and emits a
        // PaperListBean.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), hostId)
                .create(ApiService.class)
                .find_exam_list(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseBean))
                .map(new Function<PaperListBean, PaperListBean>() {
            @Override
            public PaperListBean apply(PaperListBean t){
                return t;
            }
        });
    }

    @Override
    public Observable<PaperAnswerListBean> getPaperAnswerList(String token,String baseBean) {
        String hostId="https://203.0.113.10:9092";
        // Same steps, but it calls find_answer_paper and emits a PaperAnswerListBean.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), hostId)
                .create(ApiService.class)
                .find_answer_paper(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseBean))
                .map(new Function<PaperAnswerListBean, PaperAnswerListBean>() {
            @Override
            public PaperAnswerListBean apply(PaperAnswerListBean t){
                return t;
            }
        });
    }

    @Override
    public Observable<InsertCorrectBean> insert_correcting(String token, String baseBean) {
        String hostId="https://203.0.113.10:9092";
        // Same steps, but it calls the service's insert_correcting and emits an InsertCorrectBean
        // from the correct.bean package.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), hostId)
                .create(ApiService.class)
                .insert_correcting(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseBean))
                .map(new Function<InsertCorrectBean, InsertCorrectBean>() {
            @Override
            public InsertCorrectBean apply(InsertCorrectBean t){
                return t;
            }
        });
    }

    @Override
    public Observable<CorrectReCodeBean> getCorrectRecodeBean(String token, String baseBean) {

        String hostId="https://203.0.113.10:9092";
        // Same steps, but it calls find_app_correcting_list and emits a CorrectReCodeBean.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), hostId)
                .create(ApiService.class)
                .find_app_correcting_list(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseBean))
                .map(new Function<CorrectReCodeBean, CorrectReCodeBean>() {
            @Override
            public CorrectReCodeBean apply(CorrectReCodeBean t){
                return t;
            }
        });
    }

    @Override
    public Observable<PaperParsingBean> getPaperParsingBean(String token, String baseBean) {

        String hostId="https://203.0.113.10:9092";
        // The PaperParsingBean emitted here is the one imported from
        // com.solnovik.exampletest.bean.correct, not the class of the same name in the
        // correct.bean package, so changes to that class do not affect this call.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), hostId)
                .create(ApiService.class)
                .getPaperParsingBean(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseBean))
                .map(new Function<PaperParsingBean, PaperParsingBean>() {
            @Override
            public PaperParsingBean apply(PaperParsingBean t){
                return t;
            }
        });

    }

    @Override
    public Observable<BaseResult> insertCustomCorrecting(String token, String baseBean) {
        String hostId="https://203.0.113.10:9092";
        // Same steps, but it calls insert_custom_correcting and emits a plain BaseResult.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), hostId)
                .create(ApiService.class)
                .insert_custom_correcting(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),baseBean))
                .map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult t){
                return t;
            }
        });

    }
}
