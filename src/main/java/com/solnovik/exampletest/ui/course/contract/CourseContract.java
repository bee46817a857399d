/*
 * Declares the course screen's ten view callbacks and the ten model loaders of matching names
 * behind them. Four loaders return NetResult-wrapped data and the other six return their bean
 * directly, so callers unwrap only the former. Most loaders take a course_group_id, some paired
 * with a course_group string, while loadCourseIndex and loadCourseInterview take no arguments.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;

import java.util.List;

import io.reactivex.Observable;

public interface CourseContract {
    interface CourseView extends MvpView {
        /**
         * Takes a plain list and two flags, while loadCourseDetails returns a BasePageBean page;
         * the caller has to pass the page's items and flags on.
         */
        void showCourseDetails(List<CourseDetailBean> courses,
            boolean isRefresh, boolean hasMore);
        
        void showBannerSkip(BannerSkipBean result);
        
        void showCourseTag(CourseTagBean result);
        
        void showCourseMain(CourseMainBean result);
        
        void showCourseIndex(CourseIndexBean result);
        
        void showMyCourse(MyCourseBean result);
        
        void showMyUpdateCourses(List<MyUpdateCourseBean> result);
        
        void showCourseMainUpdate(CourseMainUpdateBean result);
        
        void showFiveChildCourse(FiveChildCourseBean result);
        
        void showCourseInterview(CourseInterviewBean result);
    }
    
    interface CourseModel2 extends MvpModel {
        /**
         * Returns a page, yet takes only an id and no page parameter.
         */
        Observable<NetResult<BasePageBean<CourseDetailBean>>>
        loadCourseDetails(String id);
        
        Observable<NetResult<BannerSkipBean>> loadBannerSkip(String id);
        
        /**
         * Takes the same two arguments as loadCourseMain and loadMyCourse: a group id and a group
         * string.
         */
        Observable<CourseTagBean> loadCourseTag(String course_group_id, String course_group);
        
        Observable<CourseMainBean> loadCourseMain(String course_group_id, String course_group);
        
        Observable<NetResult<CourseIndexBean>> loadCourseIndex();
        
        Observable<MyCourseBean> loadMyCourse(String course_group_id, String course_group);
        
        /**
         * A list wrapped in NetResult, unlike loadCourseMainUpdate, which takes the same single id
         * but returns its bean directly.
         */
        Observable<NetResult<List<MyUpdateCourseBean>>> loadMyUpdateCourses(String course_group_id);
        
        Observable<CourseMainUpdateBean> loadCourseMainUpdate(String course_group_id);
        
        Observable<FiveChildCourseBean> loadFiveChildCourse(String course_group_id);
        
        Observable<CourseInterviewBean> loadCourseInterview();
    }
}
