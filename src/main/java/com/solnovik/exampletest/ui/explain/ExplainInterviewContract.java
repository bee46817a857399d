/*
 * Declares the MVP pairing for the explanation screen. The model side returns RxJava Observables
 * for an answer sheet, an explanation and a collect result, each keyed by a test question serial
 * number. The view side receives each result through its matching show method.
 */
package com.solnovik.exampletest.ui.explain;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.explain.CollectInterviewBean;
import com.solnovik.exampletest.bean.explain.ExplainInterviewBean;

import io.reactivex.Observable;

public interface ExplainInterviewContract {

    interface ExplainInterviewViewContract extends MvpView {
        void showCollectInterview(CollectInterviewBean collectInterviewBean);

        void showAnswerSheet(AnswerSheetBean answerSheetBean);

        void showExplainInterview(ExplainInterviewBean explainInterviewBean);
    }

    interface ExplainInterviewModelContract extends MvpModel {
        Observable<AnswerSheetBean> fetchAnswerSheet(String testQuestionSerialNumber);

        Observable<ExplainInterviewBean> fetchExplainInterview(String testQuestionSerialNumber);

        Observable<CollectInterviewBean> fetchCollectInterview(String testQuestionSerialNumber);
    }
}
