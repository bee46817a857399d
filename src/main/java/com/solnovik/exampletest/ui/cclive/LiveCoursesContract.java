/*
 * Declares both sides of the live-course screen. Model exposes each server call as an RxJava
 * Observable, and View2 is the set of callbacks that receive the results. LiveCoursesPresenter
 * pairs a LiveCourseModel with a View2 and turns each Model emission into the matching show call.
 */
package com.solnovik.exampletest.ui.cclive;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;

import io.reactivex.Observable;

import java.util.List;

public interface LiveCoursesContract {
    interface Model extends MvpModel {
        Observable<NetResult<BasePageBean<LiveCourseList>>> getCourseList(String json);
        Observable<BaseResult> submitResult(String json);
        Observable<LiveCourseUserBean> getUser();
        Observable<LiveCourseBean> getCourse(String courseId);

        /**
         * LiveCoursesPresenter passes a JSON object string holding courseId here, not the bare id.
         */
        Observable<NetResult<LiveCourseDetail>> getCourseDetail(String courseId);
    }
    interface View2 extends MvpView {
        void showCourseDetail(LiveCourseDetail data);

        /**
         * reload carries the presenter's isRefresh flag, which is true when page_number was reset
         * to 1; hasNextPage is taken from the returned page.
         */
        void showCourseList(List<LiveCourseList> mList, boolean reload, boolean hasNextPage);

        void showSubmitResult(BaseResult result);
        void showUser(LiveCourseUserBean liveCourseUserBean);
        void showCourse(LiveCourseBean liveCourseBean);
    }
}
