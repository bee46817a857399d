/*
 * Declares the contract between the notebook navigation screen's data source and its view, one
 * request–callback pair per data kind. The presenter feeds each Model Observable's result into the
 * matching View method: navigation list, wrong-question topics and featured details.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;

import io.reactivex.Observable;

public interface NavigationConstract {

    /**
     * Each method takes a token plus a JSON string and returns a single-use Observable of one
     * parsed response.
     */
    interface Model extends IModel {
        Observable<NavigationMethod> getNavigationList(String token, String jsonObject);

        Observable<WrongQuestionTopicList> getWrongQuestionTopicList(String token, String jsonObject);

        Observable<FeaturedDetailBean> getFeaturedDetailBeanList(String token, String jsonObject);
    }

    /**
     * Each return method receives one response from the matching Model call on the main thread;
     * loading and error display come from IView.
     */
    interface View extends IView {
        void returnNavigationList(NavigationMethod navigationMethod);

        void returnWrongQuestionTopicList(WrongQuestionTopicList wrongQuestionTopicList);

        void returnFeaturedDetailBean(FeaturedDetailBean featuredDetailBean);
    }
}
