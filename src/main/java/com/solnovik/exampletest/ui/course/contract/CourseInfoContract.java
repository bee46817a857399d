/*
 * Loads one CourseInfoBean by string id through the model, wrapped in NetResult inside an
 * Observable, and passes it to the view's single show method.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CourseInfoBean;

import io.reactivex.Observable;

public interface CourseInfoContract {
    interface CourseInfoView extends MvpView {
        void showCourseInfo(CourseInfoBean courseInfo);
    }

    interface CourseInfoModel extends MvpModel {
        Observable<NetResult<CourseInfoBean>> loadCourseInfo(String id);
    }
}
