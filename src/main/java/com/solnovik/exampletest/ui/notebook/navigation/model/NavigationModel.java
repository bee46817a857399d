/*
 * Turns each request into an RxJava Observable: it creates ApiService from the RetrofitClient
 * singleton, wraps the JSON string as an application/json UTF-8 RequestBody and posts it to the
 * given url. The map steps return their input unchanged, so each Observable emits the parsed
 * response as it is. No method here chooses threads or subscribes; NavigationPresenter adds the
 * schedulers and subscribes.
 */
package com.solnovik.exampletest.ui.notebook.navigation.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.navigation.contract.NavigationContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NavigationModel extends BaseModel implements NavigationContract.Model {

    @Override
    public Observable<WrongQuestionTopicList> fetchWrongTopicList(String url, String json) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postWrongQuestionTopics3(url
                        , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList wrongQuestionTopicList) throws Exception {
                        return wrongQuestionTopicList;
                    }
                });
    }

    @Override
    public Observable<NavigationMethod> fetchNavigationMethod(String url, String json) {
        // The url comes from the caller, so this one method serves any endpoint that returns a
        // NavigationMethod.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postNavigationMethod(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<NavigationMethod, NavigationMethod>() {
                    @Override
                    public NavigationMethod apply(NavigationMethod baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<FeaturedDetailBean> fetchFeaturedDetail(String url, String json) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postAssFeaturedDetail(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean Bean) throws Exception {
                        return Bean;
                    }
                });
    }
}
