/*
 * Holds two view shapes for long course data and one model. View adapts LongCourseConstract.View
 * with default methods that forward its return callbacks to showClassBean and showCourses, so
 * implementers need not write the two return methods. LongCourseView and LongCourseModel form the
 * plain pair: both loaders take a course id and a course group id and return beans without a
 * NetResult wrapper.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.course.constract.LongCourseConstract;

import io.reactivex.Observable;

public interface LongCourseContract {
    /**
     * The older plan screen's view (ui/longclass): the results of LongCourseConstract's requests under its names.
     */
    interface View extends LongCourseConstract.View {
        void showClassBean(LongClassBean bean);

        void showCourses(LongCourseUpdate bean);

        /**
         * Overriding this would skip showClassBean for class data arriving through
         * LongCourseConstract's callback.
         */
        default void returnLongClassList(LongClassBean bean) {
            showClassBean(bean);
        }

        /**
         * Overriding this would likewise skip showCourses for update data.
         */
        default void returnLongCourseUpdate(LongCourseUpdate bean) {
            showCourses(bean);
        }
    }

    interface LongCourseView extends MvpView {
        void showLongClass(LongClassBean bean);
        
        void showLongCourseUpdate(LongCourseUpdate bean);
    }
    
    /**
     * Both loaders take the same two ids in the same order, course id first.
     */
    interface LongCourseModel extends MvpModel {
        Observable<LongClassBean> loadLongClass(String course_id, String course_group_id);
        
        Observable<LongCourseUpdate> loadLongCourseUpdate(String course_id, String course_group_id);
    }
}
