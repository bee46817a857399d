/*
 * Pairs a view that shows one AshoreCourseUpdateBean with a model that loads it by course group
 * id. The result arrives wrapped in NetResult inside an RxJava Observable.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;

import io.reactivex.Observable;

public interface AshoreCourseUpdateContract {
    
    interface AshoreCourseUpdateView extends MvpView {
        void showAshoreCourseUpdate(AshoreCourseUpdateBean result);
    }
    
    interface AshoreCourseUpdateModel extends MvpModel {
        Observable<NetResult<AshoreCourseUpdateBean>> loadAshoreCourseUpdate(String course_group_id);
    }
}
