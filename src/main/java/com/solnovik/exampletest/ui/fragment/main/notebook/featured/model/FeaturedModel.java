/*
 * Implements the featured-notes model by issuing each request through Retrofit against one fixed
 * base URL. Every method obtains a client from RetrofitClient.getInstance, creates the ApiService
 * proxy, calls one endpoint and returns its Observable after an identity map. String arguments are
 * wrapped as a UTF-8 JSON request body, while addFeatured and updateFeatured pass an already-built
 * body through. The class has no fields, so it keeps no state between calls.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeaturedModel implements FeaturedConstract.Model {

    /**
     * No fields or subscriptions are held here, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<FeaturedBean> getFeaturedList(String token, String json) {

        // json is sent verbatim as an application/json body in UTF-8; it is not validated here, so
        // whatever string the caller builds reaches the server as is. The map returns each
        // FeaturedBean unchanged.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).find_good_note(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).map(new Function<FeaturedBean, FeaturedBean>() {

            @Override
            public FeaturedBean apply(FeaturedBean result) throws Exception {
                return result;
            }
        });
    }

    @Override
    public Observable<FeaturedDetailBean> getFeaturedListDetail(String token, String json) {

        // The first parameter, named token here, is passed as the first argument of
        // find_good_question. The JSON string becomes the body, as in getFeaturedList.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).find_good_question(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {

                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseResult> addFeatured(String token, RequestBody params) {

        // params goes out exactly as given, a multipart form built by
        // FeaturedPresenter.requestAddFeatured. It is sent to insert_good_question, the same
        // endpoint that insertFeatured uses with a JSON body.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).insert_good_question(token, params)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });

    }

    @Override
    public Observable<BaseResult> deleteFeaturedBook(String token, String json) {
        // Calls delete_good_question, the same endpoint deleteFeatured uses; the two differ only
        // in which presenter method and view callback lead to them.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).delete_good_question(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseResult> insertFeatured(String type, String json) {
        // The type argument occupies the first position of insert_good_question, where addFeatured
        // passes its token; json becomes the body.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).insert_good_question(type, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteFeatured(String token, String json) {
        // Sends the same request as deleteFeaturedBook: delete_good_question with the JSON string
        // as the body.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).delete_good_question(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseResult> moveFeatured(String token, String json) {
        // Sends the JSON string to move_good_question; the result is emitted unchanged.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).move_good_question(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public Observable<BaseResult> updateFeatured(String token, RequestBody params) {
        // params is the multipart form from FeaturedPresenter.requestUpdateFeatured, and it goes
        // to update_note unchanged.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).update_note(token, params)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

}
