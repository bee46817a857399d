/*
 * Implements the excerpt Model by sending each call as a request against one fixed HTTPS base
 * address. Every method gets a client from RetrofitClient.getInstance with the application context
 * and creates the ApiService proxy. It then calls one endpoint with the id plus a body and returns
 * the resulting Observable unchanged in content. Each String argument is sent as raw body text
 * with a JSON media type, while addExcerpt and modifyExcerpt pass through a body the caller built.
 * The model keeps no state between calls.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExcerptModel implements ExcerptConstract.Model {

    /**
     * Empty because the model holds no fields, subscriptions or other resources to release.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ExcerptBean> getExcerptList(String id, String topCode) {
        // The client is looked up on every call rather than kept in a field, so each request goes
        // through getInstance with the same context and base address.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_note(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), topCode))
                .map(new Function<ExcerptBean, ExcerptBean>() {
                    @Override
                    public ExcerptBean apply(ExcerptBean listBeanBaseResult) throws Exception {
                        return listBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<ExcerptItemDetailBean> getExcerptListDetail(String id, String codeId) {
        // Same pattern as getExcerptList, calling find_abstract with codeId as the JSON body text.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_abstract(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), codeId))
                .map(new Function<ExcerptItemDetailBean, ExcerptItemDetailBean>() {
                    @Override
                    public ExcerptItemDetailBean apply(ExcerptItemDetailBean resultsBeanBaseResult) throws Exception {
                        return resultsBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<ExcerptDetailBean1> getExcerptListDetail1(String id, String codeId) {
        // Differs from getExcerptListDetail only in the endpoint, find_abstractdetail, and the
        // bean the reply is parsed into.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_abstractdetail(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), codeId))
                .map(new Function<ExcerptDetailBean1, ExcerptDetailBean1>() {
                    @Override
                    public ExcerptDetailBean1 apply(ExcerptDetailBean1 resultsBeanBaseResult) throws Exception {
                        return resultsBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> addExcerpt(String id, RequestBody body) {

        // body is passed through as given; the presenter supplies a multipart form here, so no
        // JSON media type is set.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .insert_note(id, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult listBeanBaseResult) throws Exception {
                        return listBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteExcerptBook(String id, String codeId) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .delete_note(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), codeId))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult resultsBeanBaseResult) throws Exception {
                        return resultsBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> insertExcerpt(String id, String codeId) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .insert_note(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), codeId))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult resultsBeanBaseResult) throws Exception {
                        return resultsBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteExcerpt(String id, String codeId) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .delete_abstract(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), codeId))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult userBeanBaseResult) throws Exception {
                        return userBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> moveExcerpt(String id, String codeId) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .move_abstract(id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), codeId))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult userBeanBaseResult) throws Exception {
                        return userBeanBaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> modifyExcerpt(String id, RequestBody body) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .update_note(id, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult listBeanBaseResult) throws Exception {
                        return listBeanBaseResult;
                    }
                });
    }
}
