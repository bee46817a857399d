/*
 * Turns each contract call into one HTTP request through a Retrofit service, wrapping
 * caller-supplied JSON strings in request bodies and passing prebuilt multipart bodies through
 * unchanged. No fields or state are kept: every call asks the client for a service object through
 * createService or create. The Observable is returned without subscribing, so the presenter
 * decides threading and lifetime.
 */
package com.solnovik.exampletest.ui.notebook.featured.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.KtRetrofitClient;
import com.solnovik.exampletest.http.KtApi;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON strings are posted as request bodies with a UTF-8 JSON media type. Most calls go through
 * ApiService, built by RetrofitClient. fetchTopics and fetchQuestionPage use KtApi through
 * KtRetrofitClient instead.
 */
public class FeaturedModel extends BaseModel implements  FeaturedContract.FeaturedModelApi{
    /**
     * json is posted as the body, and FeaturedPresenter.loadFeatured passes its url2 argument in
     * this position.
     */
    @Override
    public Observable<FeaturedBean> fetchFeatured(String url, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class).postFeatured(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).map(new Function<FeaturedBean, FeaturedBean>() {
            @Override
            public FeaturedBean apply(FeaturedBean featuredBean) throws Exception {
                return featuredBean;
            }
        });
    }

    /**
     * The interface names the first parameter uid, but here it is used as the endpoint url handed
     * to postNoteAction.
     */
    @Override
    public Observable<BaseResult> updateNote(String url, String content) {
        return RetrofitClient.getInstance().createService(ApiService.class).
                postNoteAction(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content)).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
    }

    /**
     * Posts to postAssAction2, and the BaseResult is passed on without inspecting it.
     */
    @Override
    public Observable<BaseResult> deleteNote(String url, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class).postAssAction2(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    /**
     * Uses the Kotlin-style OkHttp factory RequestBody.Companion.create(content, mediaType), whose
     * argument order is the reverse of the RequestBody.create(mediaType, content) form used
     * elsewhere. The endpoint is fixed by KtApi, so no url argument is taken.
     */
    @Override
    public Observable<DataResult<Object>> fetchTopics(String content) {
       return KtRetrofitClient.Companion.getInstance().create(KtApi.class).fetchTopics(RequestBody.Companion.create(content, MediaType.Companion.parse("application/json;charset=utf-8")));
    }

    @Override
    public Observable<BaseResult> submitFeatured(String url, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class).postAssAction15(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
    }

    /**
     * Differs from fetchDetailById only in the service method: postAssFeaturedDetail5 here,
     * postAssFeaturedDetail4 there.
     */
    @Override
    public Observable<FeaturedDetailBean> fetchDetail(String url, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class).postAssFeaturedDetail5(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json)).map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
            @Override
            public FeaturedDetailBean apply(FeaturedDetailBean featuredDetailBean) throws Exception {
                return featuredDetailBean;
            }
        });
    }

    /**
     * Sends the caller's prebuilt multipart body unchanged to postAssAction13, the same service
     * method sendRequest uses with a JSON body, so only the url decides which endpoint is hit.
     */
    @Override
    public Observable<BaseResult> uploadFile(String url, RequestBody requestBody) {
        return RetrofitClient.getInstance().createService(ApiService.class).postAssAction13(url, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
    }

    /**
     * The interface calls the first argument uid, but the code uses it as the url.
     */
    @Override
    public Observable<FeaturedDetailBean> fetchDetailById(String url, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class).postAssFeaturedDetail4(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json)).map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
            @Override
            public FeaturedDetailBean apply(FeaturedDetailBean featuredDetailBean) throws Exception {
                return featuredDetailBean;
            }
        });
    }

    /**
     * KtApi.getQuestionTopicList takes its arguments in a different order from this method:
     * timeOuter first, then questionStartStatus and teachStatus, then pageNum and pageSize. A
     * change to either signature must keep this mapping in step.
     */
    @Override
    public Observable<DataResult<PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList>>>  fetchQuestionPage(int pageNum, int pageSize, String questionStartStatus, String teachStatus, String timeOuter) {
        return KtRetrofitClient.Companion.getInstance().create(KtApi.class).getQuestionTopicList(timeOuter,questionStartStatus, teachStatus, pageNum, pageSize);
    }

    /**
     * Like fetchTopics and fetchQuestionPage, this call is served by KtApi rather than ApiService,
     * with keyword first and the paging values after it.
     */
    @Override
    public Observable<DataResult<PageResult<com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList>>> searchQuestionPage(String keyword, int pageNum, int pageSize) {
        return KtRetrofitClient.Companion.getInstance().create(KtApi.class).searchQuestionTopicList(keyword, pageNum, pageSize);
    }

    /**
     * postAssAction29 receives the multipart body built by FeaturedPresenter.uploadImage,
     * including its id_ field.
     */
    @Override
    public Observable<BaseResult> uploadImage(String url, RequestBody requestBody) {
        return RetrofitClient.getInstance().createService(ApiService.class).postAssAction29(url, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
    }

    @Override
    public Observable<BaseResult> sendRequest(String url, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class).postAssAction13(url,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
    }
}
