/*
 * Declares the MVP pair for an optional evaluation. The model returns module lists, method lists
 * for a subject id, and an exam built from an OptionalTestParam, each wrapped in NetResult inside
 * an Observable. The view shows modules, methods, and big-topic lists with a type and title.
 */
package com.solnovik.exampletest.ui.solvingtraining.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.OptionalEvaluationExamBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.bean.postparam.OptionalTestParam;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import io.reactivex.Observable;

import java.util.List;

public interface OptionalEvaluationContract {
    interface OptionalEvaluationModel2 extends MvpModel{
        Observable<NetResult<List<OptionalEvaluationModuleBean>>> getModuleList();
        Observable<NetResult<List<OptionalEvaluationMethodBean>>> getMethodList(String subjectId);
        Observable<NetResult<OptionalEvaluationExamBean>> getOptionalEvaluationExam(OptionalTestParam param);

    }
    interface OptionalEvaluationView extends MvpView{
        void showModules(List<OptionalEvaluationModuleBean> result);
        void showMethods(List<OptionalEvaluationMethodBean> result);
        /**
         * Takes big topics of the XinCeTestDetailListBean type rather than
         * OptionalEvaluationExamBean, so an exam result has to be mapped to this list before it
         * reaches the view.
         */
        void showBigTopics(List<XinCeTestDetailListBean.DataBean.BigTopicListBean> examBean,int type,String title);
    }
}
