/*
 * Declares a course screen's model and view. The model returns Observables for the course, a
 * course detail by id, and a first and a further page of updates, each page wrapped in NetResult
 * and BasePageBean. The view receives each result through its own show method.
 */
package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.ashore.AshoreCourseBean;
import com.solnovik.exampletest.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;

import io.reactivex.Observable;

import java.util.List;

public interface AshoreCourseContract {
    interface AshoreCourseModelContract extends MvpModel {
        Observable<AshoreCourseBean> fetchCourse();

        Observable<AshoreCourseDetailBean> fetchCourseDetail(String id);

        Observable<NetResult<BasePageBean<AshoreCourseUpdateBean>>> fetchUpdates(String productId);

        Observable<NetResult<BasePageBean<AshoreCourseUpdateBean>>> fetchMoreUpdates(String articleId);
    }

    interface AshoreCourseViewContract extends MvpView {
        void showCourse(AshoreCourseBean bean);

        void showCourseDetail(AshoreCourseDetailBean bean);

        /**
         * Updates reach the view as a bare list taken out of the page wrapper, with hasMore and
         * isRefresh passed alongside it.
         */
        void showUpdates(List<AshoreCourseUpdateBean> list,boolean hasMore,boolean isRefresh);

        void showMoreUpdates(List<AshoreCourseUpdateBean> list,boolean hasMore,boolean isRefresh);
    }
}
