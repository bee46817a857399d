/*
 * Fetches results over HTTP for the two search kinds. Each call gets a RetrofitClient for the app
 * context and a fixed base URL, creates the ApiService, and posts the request string as a UTF-8
 * JSON body with the token passed separately. The resulting observable is returned for the caller
 * to subscribe to.
 */
package com.solnovik.exampletest.search.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.search.constract.SearchConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchModel implements SearchConstract.Model {


    @Override
    public Observable<SearchTopicBean> getSearchBean(String token, String request) {
        // The request string is wrapped unchanged, so it must already be the JSON body the service
        // expects.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .getSearchBean(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request))
                .map(new Function<SearchTopicBean, SearchTopicBean>() {
                    @Override
                    public SearchTopicBean apply(SearchTopicBean searchBean) throws Exception {
                        return searchBean;
                    }
                });
    }

    @Override
    public Observable<SearchTestBean> getTestSearchBean(String token, String request) {
        // Follows the same path as getSearchBean and differs only in the ApiService method and the
        // result type.
        return RetrofitClient
                .getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .getSearchTestBean(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request))
                .map(new Function<SearchTestBean, SearchTestBean>() {
                    @Override
                    public SearchTestBean apply(SearchTestBean searchTestBean) throws Exception {
                        return searchTestBean;
                    }
                });
    }

    /**
     * The class keeps no fields, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {

    }
}
