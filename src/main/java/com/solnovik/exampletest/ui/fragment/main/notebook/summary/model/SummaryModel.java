/*
 * Fetches the notebook summary data over HTTP with Retrofit and RxJava, giving the presenter one
 * Observable per endpoint. Every method follows the same steps. It gets a client from
 * RetrofitClient.getInstance for the app context and one fixed base URL, then creates the
 * ApiService. It calls a single endpoint with the phone number as its own argument and the second
 * string wrapped as a UTF-8 JSON request body. Finally it passes the parsed response through an
 * identity map. The class keeps no fields, so each call builds its request from its arguments
 * alone.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract.SummaryConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SummaryModel implements SummaryConstract.Model {
    /**
     * Nothing to release, since the model holds no fields or open resources.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<SummaryBean> getSummaryBeanList(String userPhone,String accountType) {
        // The accountType string is sent verbatim as the request body, encoded in UTF-8 as the
        // media type states. userPhone reaches find_note_total as a separate argument.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_note_total(userPhone,RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , accountType))
                .map(new Function<SummaryBean, SummaryBean>() {
                    // Identity mapping: the response reaches the subscriber unchanged. A failed
                    // call skips this function and goes straight to the subscriber's onError.
                    @Override
                    public SummaryBean apply(SummaryBean baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<SummaryTitle> getSummaryBeanTitle(String userPhone,String accountType) {
        // Same steps against find_all_choice_question, yielding the parsed SummaryTitle.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_all_choice_question(userPhone, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , accountType))
                .map(new Function<SummaryTitle, SummaryTitle>() {
                    // Identity mapping again; the SummaryTitle is not altered or checked for null
                    // fields.
                    @Override
                    public SummaryTitle apply(SummaryTitle baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<SummaryTipsDetailBean> getSummaryDetailBean(String userPhone, String accountType) {
        // Same steps against find_total_detail, yielding a SummaryTipsDetailBean.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_total_detail(userPhone, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , accountType))
                .map(new Function<SummaryTipsDetailBean, SummaryTipsDetailBean>() {
                    @Override
                    public SummaryTipsDetailBean apply(SummaryTipsDetailBean baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<SummaryTestDetailBean> getSummaryTestDetailBean(String userPhone,String accountType) {
        // Same steps against find_total_detail1, yielding a SummaryTestDetailBean.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_total_detail1(userPhone, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , accountType))
                .map(new Function<SummaryTestDetailBean, SummaryTestDetailBean>() {
                    @Override
                    public SummaryTestDetailBean apply(SummaryTestDetailBean baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> addSummaryTestList(String userPhone,String objectId) {
        // Here the request body is the objectId string rather than an account type. It is posted
        // to insert_exam_total, and the reply is read as a plain BaseResult.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .insert_exam_total(userPhone, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , objectId))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<SummaryTrainingDetailBean> getSummaryTrainingList(String userPhone, String accountType) {
        // Same steps against find_total_detail2, yielding a SummaryTrainingDetailBean. The
        // presenter's getSummaryTrainingBean is the method that subscribes to it.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_total_detail2(userPhone, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , accountType))
                .map(new Function<SummaryTrainingDetailBean, SummaryTrainingDetailBean>() {
                    @Override
                    public SummaryTrainingDetailBean apply(SummaryTrainingDetailBean baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<SummaryTrainingBean> getSummaryTrainingBean(String userPhone, String accountType) {
        // Same steps against find_total_detail3, yielding a SummaryTrainingBean. Its DataBean
        // items are the rows that SummaryTrainingAdapter binds.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_total_detail3(userPhone, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , accountType))
                .map(new Function<SummaryTrainingBean, SummaryTrainingBean>() {
                    @Override
                    public SummaryTrainingBean apply(SummaryTrainingBean baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<SummaryTrainingDetailBean1> getSummaryTrainingDetailBean1(String userPhone, String accountType) {
        // Same steps against find_total_detail4, yielding a SummaryTrainingDetailBean1.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_total_detail4(userPhone, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , accountType))
                .map(new Function<SummaryTrainingDetailBean1, SummaryTrainingDetailBean1>() {
                    @Override
                    public SummaryTrainingDetailBean1 apply(SummaryTrainingDetailBean1 baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

}
