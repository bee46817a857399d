/*
 * Pairs two model requests with two view callbacks. Each request takes a token and a params string
 * and gives an Observable. The callbacks receive the long class list result and the long course
 * update result.
 */
package com.solnovik.exampletest.ui.course.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;

import io.reactivex.Observable;

public interface LongCourseConstract {

    interface View extends IView {
        void returnLongClassList(LongClassBean bean);

        void returnLongCourseUpdate(LongCourseUpdate bean);
    }

    interface Model extends IModel {
        Observable<LongClassBean> requestLongClassList(String token, String params);

        Observable<LongCourseUpdate> requestLongCourseUpdate(String token, String params);
    }
}
