/*
 * Pairs two model requests, each taking a token and a body string, with view callbacks for their
 * results. The results are the more course list bean and the more training bean, each delivered
 * through an RxJava Observable.
 */
package com.solnovik.exampletest.ui.course.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;

import io.reactivex.Observable;

public interface MoreCourseConstract {
    interface View extends IView {
        void returnMoreCourseList(MoreCourseBean bean);

        void returnMoreCourseTrainingBean(MoreTrainingBean bean);
    }

    interface Model extends IModel {

        Observable<MoreCourseBean> requestMoreCourseList(String token, String body);

        Observable<MoreTrainingBean> requestMoreCourseTrainingBean(String token, String body);
    }
}
