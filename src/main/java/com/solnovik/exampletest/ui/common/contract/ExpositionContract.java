/*
 * Pairs a view that shows one Exposition_Exam with a model that loads it as an Observable from two
 * string keys, emitting the bean itself with no NetResult wrapper.
 */
package com.solnovik.exampletest.ui.common.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.course.Exposition_Exam;

import io.reactivex.Observable;

public interface ExpositionContract {
    public interface ExpositionView extends MvpView {
        public void showExposition(Exposition_Exam exposition);
    }

    public interface ExpositionModel2 extends MvpModel {
        public Observable<Exposition_Exam> fetchExposition(String isli, String taskCourseId);
    }
}
