/*
 * Pairs a model that fetches one page of MethodExamBean, selected by MethodTrainingParams, with a
 * view that shows BoTrainingBean items. The element types differ, so exams must be mapped to
 * trainings between the two sides.
 */
package com.solnovik.exampletest.ui.common.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.MethodExamBean;
import com.solnovik.exampletest.bean.postparam.MethodTrainingParams;
import com.solnovik.exampletest.bean.training.BoTrainingBean;

import io.reactivex.Flowable;

import java.util.List;

public interface MethodTrainingContract {
    public interface MethodTrainingModel extends MvpModel {
        public Flowable<NetResult<BasePageBean<MethodExamBean>>> fetchMethodExams(MethodTrainingParams trainingParams);
    }

    public interface MethodTrainingView extends MvpView {
        /**
         * isLoadMore separates appending a page from replacing the list, and isEnd marks that no
         * further page exists.
         */
        public void showTrainings(List<BoTrainingBean> trainings, boolean isLoadMore, boolean isEnd);
    }

}
