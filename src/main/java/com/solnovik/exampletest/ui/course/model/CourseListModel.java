/*
 * Offers two ways to load a page of course details from one CoursesParam. loadCourses posts to
 * findHomeCourseList and loadCoursesByFilter posts to findNewHomeCourseList, and each returns
 * apiService's Observable unchanged.
 */
package com.solnovik.exampletest.ui.course.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.postparam.CoursesParam;
import com.solnovik.exampletest.ui.course.contract.CoursesContract;

import io.reactivex.Observable;

public class CourseListModel extends BaseModel implements CoursesContract.CoursesModel {
    @Override
    public Observable<NetResult<BasePageBean<CourseDetailBean>>> loadCourses(CoursesParam courseParam) {
        return apiService.findHomeCourseList(courseParam);
    }

    @Override
    public Observable<NetResult<BasePageBean<CourseDetailBean>>> loadCoursesByFilter(CoursesParam courseParam) {
        return apiService.findNewHomeCourseList(courseParam);
    }
}
