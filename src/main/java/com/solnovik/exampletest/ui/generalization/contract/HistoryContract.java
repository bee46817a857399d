/*
 * Declares the history roles. The model fetches a status value, deletes an answer by id, and pages
 * through past answers and past topics from a start time, each as an RxJava observable of a server
 * result. The view receives the status as a plain int, each page of either history, and a message
 * string.
 */
package com.solnovik.exampletest.ui.generalization.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.StatusBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryContract {

    interface HistoryModelApi extends MvpModel {
        Observable<DataResult<StatusBean>> loadStatus(int type);

        Observable<DataResult<Object>> deleteAnswer(String id);

        Observable<DataResult<PageResult<AnswerBean>>> loadAnswerHistory(int page, int type, int startTime);

        Observable<DataResult<PageResult<ThinkingTopicBean>>> loadTopicHistory(int page, int type, int startTime, int loadType);
    }

    interface HistoryView extends MvpView {
        void onStatusLoaded(int status);

        void showTopicHistory(List<ThinkingTopicBean> data, boolean isLoadMore, boolean hasMore);

        void showAnswerHistory(List<AnswerBean> data, boolean isLoadMore, boolean hasMore);

        void showMessage3(String msg);
    }

}
