package com.solnovik.exampletest.ui.notebook.navigation.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.navigation.contract.NavigationContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Each method posts its JSON string to the given url as an application/json; charset=utf-8 body
 * through the shared RetrofitClient. The apply functions return the parsed response as is, so
 * callers get the server object unchanged.
 */
public class NavigationModel extends BaseModel implements NavigationContract.Model {

    @Override
    public b0<WrongQuestionTopicList> fetchWrongTopicList(String url, String json) {
        // Uses postWrongQuestionTopics3, a different service method from postAssWrongQuestions,
        // which the fragment calls directly.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postWrongQuestionTopics3(url
                        , g0.create(a0.i("application/json; charset=utf-8"), json))
                .A3(new o_2<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList wrongQuestionTopicList) throws Exception {
                        return wrongQuestionTopicList;
                    }
                });
    }

    @Override
    public b0<NavigationMethod> fetchNavigationMethod(String url, String json) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postAssNavigation(url, g0.create(a0.i("application/json; charset=utf-8"), json))
                .A3(new o_2<NavigationMethod, NavigationMethod>() {
                    @Override
                    public NavigationMethod apply(NavigationMethod baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public b0<FeaturedDetailBean> fetchFeaturedDetail(String url, String json) {
        // Uses postAssFeatured3. The fragment's own featured request calls postAssFeatured2.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postAssFeatured3(url, g0.create(a0.i("application/json; charset=utf-8"), json))
                .A3(new o_2<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean Bean) throws Exception {
                        return Bean;
                    }
                });
    }
}
