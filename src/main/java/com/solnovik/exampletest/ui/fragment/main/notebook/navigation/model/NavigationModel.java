/*
 * Makes the three navigation-screen network calls through one Retrofit service for a fixed host,
 * with the same steps for each. The Retrofit client for that host is obtained and the service
 * interface is created. The JSON string is wrapped as a UTF-8 JSON request body and passed with
 * the token to the matching endpoint. The parsed response comes back as an Observable without
 * being changed. No state is kept between calls, so the model holds nothing of its own to release.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.constract.NavigationConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NavigationModel implements NavigationConstract.Model {

    @Override
    public Observable<NavigationMethod> getNavigationList(String token, String jsonObject) {
        // A new service proxy is created on every call, so each request starts from whatever
        // client getInstance returns for this context and base URL; the JSON string is sent
        // verbatim as the body, so it must already be valid JSON.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class).
                find_method_all_node(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject)).
                map(new Function<NavigationMethod, NavigationMethod>() {
                    @Override
                    public NavigationMethod apply(NavigationMethod navigationMethod) throws Exception {
                        return navigationMethod;
                    }
                });
    }

    @Override
    public Observable<WrongQuestionTopicList> getWrongQuestionTopicList(String token, String jsonObject) {
        // Same path as getNavigationList, but against the wrong-question topic endpoint.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class).
                getWrongQuestionTopicList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject)).
                map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList wrongQuestionTopicList) throws Exception {
                        return wrongQuestionTopicList;
                    }
                });
    }

    @Override
    public Observable<FeaturedDetailBean> getFeaturedDetailBeanList(String token, String jsonObject) {
        // Same path again for the featured-detail endpoint; only the service method and response
        // type differ.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class).
                getFeaturedDetailBeanList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject)).
                map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean featuredDetailBean) throws Exception {
                        return featuredDetailBean;
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
