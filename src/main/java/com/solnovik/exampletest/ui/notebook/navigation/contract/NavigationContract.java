/*
 * Declares the two sides of the navigation screen. View2 receives the parsed wrong-question topic
 * list, the featured detail and the navigation method. Model supplies each of these as an RxJava
 * Observable built from a request URL and a JSON body string.
 */
package com.solnovik.exampletest.ui.notebook.navigation.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;

import io.reactivex.Observable;

public interface NavigationContract {
    interface View2 extends MvpView{
        void showWrongTopicList(WrongQuestionTopicList bean);

        void showFeaturedDetail(FeaturedDetailBean data);

        void showNavigationMethod(NavigationMethod bean);
    }

    interface Model extends MvpModel{
        Observable<WrongQuestionTopicList> fetchWrongTopicList(String url, String json);

        Observable<NavigationMethod> fetchNavigationMethod(String url, String json);

        Observable<FeaturedDetailBean> fetchFeaturedDetail(String url, String json);
    }
}
