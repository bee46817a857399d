/*
 * Declares both sides of the training feature's model-view split. Model starts four network
 * requests, each taking a token and a JSON body string and returning an Observable of the parsed
 * response. View receives each parsed response through the return method that takes the same
 * response type, which is how a presenter pairs each Model call with its View callback.
 */
package com.solnovik.exampletest.moreTurn.training.constract;

import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.course.CourseFilter;

import io.reactivex.Observable;

public interface MoreTurnConstract {

    interface Model extends IModel {
        Observable<TrainingIndexBean> requestTrainingIndexBean(String token, String json);
        Observable<TrainingChildBean> requestTrainingChildBean(String token, String json);//第二级目录
        Observable<TrainingThirdBean> requestTrianingThirdBean(String token, String json);
        Observable<CourseFilter> requestCourseFilter(String token, String json);
    }

    interface View extends IView {
        void returnTrainingIndexBean(TrainingIndexBean trainingIndexBean);
        void returnTrainingChildBean(TrainingChildBean trainingChildBean);
        void returnTrainingThirdBean(TrainingThirdBean trainingThirdBean);
        void returnCourseFilter(CourseFilter courseFilter);
    }
}
