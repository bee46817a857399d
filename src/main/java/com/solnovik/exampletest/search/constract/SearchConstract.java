/*
 * Declares the search contract: a model that fetches topic results and test results as
 * observables, and a view that receives each kind of result.
 */
package com.solnovik.exampletest.search.constract;

import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface SearchConstract {

    interface Model extends IModel {

        Observable<SearchTopicBean> getSearchBean(String token, String request);

        Observable<SearchTestBean> getTestSearchBean(String token, String request);

    }

    interface View extends IView {
        /**
         * 这里返回的数据是搜索到的结果
         */
        void returnSearchResult(SearchTopicBean t);

        /**
         * Receives the test search reply, the counterpart of returnSearchResult.
         */
        void returnSearchTestResult(SearchTestBean t);


    }

}
