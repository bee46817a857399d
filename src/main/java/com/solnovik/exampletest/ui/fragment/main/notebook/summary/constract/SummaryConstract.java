/*
 * Declares the model and view contracts for the notebook summary screens. Each Model request
 * returns an RxJava Observable emitting one typed result, and the View has a return callback for
 * each of those result types, so code subscribing to a Model Observable can pass the emitted bean
 * straight to the matching View method. The pairs match by type: for example,
 * SummaryTipsDetailBean from getSummaryDetailBean goes to returnSummaryDetail.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;

import io.reactivex.Observable;

public interface SummaryConstract {
    interface Model extends IModel {
        /**
         * Declares only the base result as its type, with no payload class; its View counterpart
         * is returnSummaryTestList.
         */
        Observable<BaseResult> addSummaryTestList(String studentId, String testId);

        /**
         * The page number is passed as a String, not an int, here and in getSummaryTrainingBean
         * and getSummaryBeanTitle.
         */
        Observable<SummaryBean> getSummaryBeanList(String studentId, String page);

        Observable<SummaryTestDetailBean> getSummaryTestDetailBean(String userId, String testId);

        Observable<SummaryTipsDetailBean> getSummaryDetailBean(String userId, String id);

        Observable<SummaryTrainingBean> getSummaryTrainingBean(String studentId, String page);

        Observable<SummaryTrainingDetailBean> getSummaryTrainingList(String studentId, String trainingId);

        Observable<SummaryTitle> getSummaryBeanTitle(String studentId, String page);

        /**
         * The emitted SummaryTrainingDetailBean1 reaches the view through
         * returnSummaryTrainingDetailBean, whose name drops the 1 suffix.
         */
        Observable<SummaryTrainingDetailBean1> getSummaryTrainingDetailBean1(String id, String paper_type);
    }

    interface View extends IView {
        void returnSummaryBean(SummaryBean bean);

        void returnSummaryTrainingBean(SummaryTrainingBean bean);

        void returnSummaryTestList(BaseResult baseResult);

        void returnSummaryTrainingList(SummaryTrainingDetailBean bean);

        void returnSummaryTestDetail(SummaryTestDetailBean bean);

        void returnSummaryDetail(SummaryTipsDetailBean bean);

        void returnSummaryTitle(SummaryTitle bean);

        void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 bean);
    }
}
