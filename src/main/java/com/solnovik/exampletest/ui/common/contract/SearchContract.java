/*
 * Declares six model queries and six view callbacks. Each query takes a token and a request body
 * already serialized as a string, and returns an Observable of its bean. The tests query has three
 * variants (plain, by type and by keyword) that all share SearchTestBean. The updated-tests query
 * has its own bean type and is delivered through showResult.
 */
package com.solnovik.exampletest.ui.common.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.search.bean.SearchTestBean;

import io.reactivex.Observable;

/**
 * Contract of the older search screens (SearchPresenter, SearchModel): each query posts a JSON body to an action
 * and its result goes to one view callback.
 */
public interface SearchContract {

    interface Model extends MvpModel {
        /**
         * Because the body is a String, callers serialize the JSON themselves before calling.
         */
        Observable<SearchTestBean> queryTests(String token, String body);

        Observable<SearchLableList> queryLabels(String token, String body);

        Observable<SearchTestBeanUpdate> queryUpdatedTests(String token, String body);

        Observable<SearchTestBean> queryTestsByType(String token, String body);

        Observable<SearchTopicBean> queryTopics(String token, String body);

        Observable<SearchTestBean> queryTestsByKeyword(String token, String body);
    }

    interface SearchResultView extends MvpView {
        void showTopics(SearchTopicBean searchTopicBean);

        void showTests(SearchTestBean searchTestBean);

        void showLabels(SearchLableList searchLableList);

        void showTestsByKeyword(SearchTestBean searchTestBean);

        void showTestsByType(SearchTestBean searchTestBean);

        void showResult(SearchTestBeanUpdate searchTestBeanUpdate);
    }
}
