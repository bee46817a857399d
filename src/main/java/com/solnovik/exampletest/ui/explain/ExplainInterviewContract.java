package com.solnovik.exampletest.ui.explain;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.explain.CollectInterviewBean;
import com.solnovik.exampletest.bean.explain.ExplainInterviewBean;

import g.b.b0;

/**
 * Pairs the view and model interfaces for the explanation screen.
 */
public interface ExplainInterviewContract {

    interface ExplainInterviewViewContract extends MvpView {
        void showCollectInterview(CollectInterviewBean collectInterviewBean);

        void showAnswerSheet(AnswerSheetBean answerSheetBean);

        void showExplainInterview(ExplainInterviewBean explainInterviewBean);
    }

    /**
     * All three fetches take the question serial number. The presenter passes it through
     * unchanged.
     */
    interface ExplainInterviewModelContract extends MvpModel {
        b0<AnswerSheetBean> fetchAnswerSheet(String testQuestionSerialNumber);

        b0<ExplainInterviewBean> fetchExplainInterview(String testQuestionSerialNumber);

        b0<CollectInterviewBean> fetchCollectInterview(String testQuestionSerialNumber);
    }
}
