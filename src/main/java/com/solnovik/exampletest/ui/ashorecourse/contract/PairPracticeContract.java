/*
 * Declares a practice screen whose model returns Observables for a single practice by id, a
 * suite's practices by suite id and a record by id, and whose View2 has one show method for each
 * result.
 */
package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;

import io.reactivex.Observable;

public interface PairPracticeContract {
    interface PairPracticeModelContract extends MvpModel {
        Observable<PairPracticeBean> fetchPairPractice(String practiceId);

        Observable<SuitePairPracticeBean> fetchSuitePractice(String suiteId);

        Observable<RecordBean> fetchRecord(String recordId);
    }

    /**
     * This View2 is unrelated to TemplateContract.View2, even though both declare showRecord
     * taking a RecordBean.
     */
    interface View2 extends MvpView {
        void showPairPractice(PairPracticeBean bean);

        void showSuitePractice(SuitePairPracticeBean bean);

        void showRecord(RecordBean bean);
    }
}
