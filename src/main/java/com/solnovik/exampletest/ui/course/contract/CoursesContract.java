/*
 * Both model loaders take the same CoursesParam and return the same paged NetResult of
 * CourseDetailBean, so the view's one showCourses method serves either source.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.postparam.CoursesParam;

import java.util.List;

import io.reactivex.Observable;

public interface CoursesContract {
    interface CoursesView extends MvpView {
        void showCourses(List<CourseDetailBean> courses,
            boolean isRefresh, boolean hasMore);
    }

    interface CoursesModel extends MvpModel {
        Observable<NetResult<BasePageBean<CourseDetailBean>>>
        loadCourses(CoursesParam params);
        
        /**
         * Differs from loadCourses only by name in this signature; which request it makes is
         * decided by the implementation.
         */
        Observable<NetResult<BasePageBean<CourseDetailBean>>>
        loadCoursesByFilter(CoursesParam params);
    }
}
