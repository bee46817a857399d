/*
 * Declares the two sides of the course screen's model-view split. On the model side, each of the
 * four requests turns a token and a string parameter into an RxJava Observable of one result bean.
 * On the view side, each request has a matching return callback that receives that bean.
 */
package com.solnovik.exampletest.ui.course.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;

import io.reactivex.Observable;

public interface CourseConstract {
    interface View extends IView {


        void returnCourseList(CourseBean bean);

        void returnCourseTag(CourseTagBean bean);

        void returnCourseMain(CourseMainBean bean);

        void returnMyCourseList(MyCourseBean bean);
    }

    interface Model extends IModel {

        Observable<CourseBean> requestCourseList(String token, String param);

        Observable<CourseTagBean> requestCourseTag(String token, String param);

        Observable<CourseMainBean> requestCourseMain(String token, String param);

        Observable<MyCourseBean> requestMyCourseList(String token, String param);
    }
}
