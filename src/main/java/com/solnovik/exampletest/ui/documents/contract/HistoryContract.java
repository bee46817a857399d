/*
 * Declares the view and model for a history screen listing past answers and topics. Unlike the
 * other document contracts, it extends MvpView and MvpModel directly rather than DocumentContract.
 * The model fetches a status, pages of answers and topics, and removes an entry by answer id. The
 * view shows those pages, a message string and an int status type.
 */
package com.solnovik.exampletest.ui.documents.contract;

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
    interface View2 extends MvpView {
        void showHistoryAnswers(List<AnswerBean> data, boolean isHasNext, boolean isFlush);

        void showTopics(List<ThinkingTopicBean> data, boolean isHasNext, boolean isFlush);

        void showMessage2(String msg);

        void showStatus(int type);
    }
    interface Model extends MvpModel {
        Observable<DataResult<StatusBean>> fetchStatus();

        Observable<DataResult<PageResult<AnswerBean>>> fetchAnswerPage(int page, int size);

        Observable<DataResult<PageResult<ThinkingTopicBean>>> fetchTopicPage(int page, int size, int type);

        Observable<DataResult<Object>> removeHistory(String answerId);
    }
}
