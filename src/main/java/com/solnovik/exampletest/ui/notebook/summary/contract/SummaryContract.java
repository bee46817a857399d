/*
 * Pairs the summary requests with the callbacks that deliver their results. Each Model method
 * takes an action string and a JSON string built by the caller, and emits one bean type. View2 has
 * a matching loaded callback for each of them, plus onResultLoaded for a BaseResult and showError
 * for failures. View adds nothing to View2, so either type receives the same callbacks.
 */
package com.solnovik.exampletest.ui.notebook.summary.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.bean.summary.SummaryTestDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1;

import io.reactivex.Observable;

/**
 * The summary screens' contract: each Model call posts a JSON body to /app_user/ass/{action} and emits the bean
 * that SummaryPresenter hands to the matching View2 callback.
 */
public interface SummaryContract {

    interface Model extends MvpModel {
        Observable<SummaryBean> getSummaryList(String action, String json);

        Observable<SummaryTitle> getSummaryTitle(String action, String json);

        Observable<SummaryTipsDetailBean> getTipsDetail(String action, String json);

        Observable<SummaryTestDetailBean> getTestDetail(String action, String json);

        Observable<SummaryTrainingDetailBean> getTrainingDetail(String action, String json);

        Observable<SummaryTrainingBean> getTrainingList(String action, String json);

        /**
         * A separate request from getTrainingDetail; it emits SummaryTrainingDetailBean1, which
         * goes to onTrainingDetail1Loaded.
         */
        Observable<SummaryTrainingDetailBean1> getTrainingDetail1(String action, String json);
    }

    interface View2 extends MvpView {
        void onSummaryListLoaded(SummaryBean summaryBean);

        void onSummaryTitleLoaded(SummaryTitle summaryTitle);

        void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean);

        void onTestDetailLoaded(SummaryTestDetailBean summaryTestDetailBean);

        /**
         * Takes a plain BaseResult, the one callback whose type no Model method here emits.
         */
        void onResultLoaded(BaseResult baseResult);

        void onTrainingDetailLoaded(SummaryTrainingDetailBean summaryTrainingDetailBean);

        void onTrainingLoaded(SummaryTrainingBean summaryTrainingBean);

        void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDetailBean1);

        /**
         * Takes only a message text, so a view cannot tell from it which request failed.
         */
        void showError(String errorMsg);
    }

    /** The training tab's view: the same callbacks. */
    interface View extends View2 {
    }
}
