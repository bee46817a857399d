/*
 * Wraps each search endpoint of ApiService as an RxJava Observable for SearchPresenter. Every
 * method gets the service from the RetrofitClient singleton and wraps the JSON body string in a
 * RequestBody with a JSON UTF-8 media type. Each method passes the token straight to its endpoint.
 * queryUpdatedTests sets its own threads; the other methods add an identity map and leave
 * threading to the presenter.
 */
package com.solnovik.exampletest.ui.search.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.common.contract.SearchContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchModel extends BaseModel implements SearchContract.Model {
    @Override
    public Observable<SearchTestBean> queryTests(String token, String body) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingSearchTest(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<SearchTestBean, SearchTestBean>() {
                    @Override
                    public SearchTestBean apply(SearchTestBean response) throws Exception {
                        return response;
                    }
                });
    }

    @Override
    public Observable<SearchLableList> queryLabels(String token, String body) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingSearchLabels(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<SearchLableList, SearchLableList>() {
                    @Override
                    public SearchLableList apply(SearchLableList searchLableList) throws Exception {
                        return searchLableList;
                    }
                });
    }

    @Override
    public Observable<SearchTestBeanUpdate> queryUpdatedTests(String token, String body) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postSearchTestUpdateAction(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<SearchTestBean> queryTestsByType(String token, String body) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssSearchTest2(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),body))
                .map(new Function<SearchTestBean, SearchTestBean>() {
            @Override
            public SearchTestBean apply(SearchTestBean response) throws Exception {
                return response;
            }
        });
    }

    @Override
    public Observable<SearchTopicBean> queryTopics(String token, String body) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingSearchTopic(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),body))
                .map(new Function<SearchTopicBean, SearchTopicBean>() {
                    @Override
                    public SearchTopicBean apply(SearchTopicBean response) throws Exception {
                        return response;
                    }
                });
    }

    @Override
    public Observable<SearchTestBean> queryTestsByKeyword(String token, String body) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssSearchTest(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),body))
                .map(new Function<SearchTestBean, SearchTestBean>() {
                    @Override
                    public SearchTestBean apply(SearchTestBean response) throws Exception {
                        return response;
                    }
                });
    }

}
