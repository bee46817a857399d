/*
 * Declares the MVP pair for the training screens. The model has five requests, each returning an
 * Observable of one bean. The view has a show method for each of those five bean types, so each
 * result can go straight to its method.
 */
package com.solnovik.exampletest.ui.training;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;

import io.reactivex.Observable;

public interface TrainingContract {
    interface TrainingView extends MvpView {
        /**
         * Takes the bean from getChildTraining; every other show method likewise takes the bean of
         * its matching model call.
         */
        void showChildTraining(TrainingChildBean trainingChildBean);

        void showIndexUpdate(TrainingIndexUpdateBean trainingIndexUpdateBean);

        void showCourseFilter(CourseFilter selectionModel);

        void showThirdTraining(TrainingThirdBean trainingThirdBean);

        void showTrainingIndex(TrainingIndexBean trainingIndexBean);
    }

    interface TrainingModel extends MvpModel {
        Observable<TrainingChildBean> getChildTraining(String fields, String appCode);

        /**
         * The only call without an appCode, taking just the fields string.
         */
        Observable<TrainingIndexUpdateBean> getIndexUpdate(String fields);

        Observable<CourseFilter> getCourseFilter(String fields, String appCode);

        Observable<TrainingThirdBean> getThirdTraining(String fields, String appCode);

        Observable<TrainingIndexBean> getTrainingIndex(String fields, String appCode);
    }
}
