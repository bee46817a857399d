package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;

import io.reactivex.Observable;

public interface LongCourseContract {
    interface LongCourseView extends MvpView {
        void showLongClass(LongClassBean bean);
        
        void showLongCourseUpdate(LongCourseUpdate bean);
    }
    
    /**
     * Both loaders take a course id and a group id, and both return their bean directly, without
     * NetResult.
     */
    interface LongCourseModel extends MvpModel {
        Observable<LongClassBean> loadLongClass(String course_id, String course_group_id);
        
        Observable<LongCourseUpdate> loadLongCourseUpdate(String course_id, String course_group_id);
    }
}
