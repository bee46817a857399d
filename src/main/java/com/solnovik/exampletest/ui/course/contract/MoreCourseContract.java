/*
 * Loads more courses and more training, each by a group id and a group string. Both loaders return
 * their beans directly without NetResult, and the view has one show method per loader.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;

import io.reactivex.Observable;

public interface MoreCourseContract {
    interface MoreCourseView extends MvpView {
        void showMoreCourse(MoreCourseBean result);
        
        void showMoreTraining(MoreTrainingBean result);
    }
    
    interface MoreCourseModel2 extends MvpModel {
        Observable<MoreCourseBean> loadMoreCourse(String course_group_id, String course_group);
        
        Observable<MoreTrainingBean> loadMoreTraining(String course_group_id, String course_group);
    }
}
