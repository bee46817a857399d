/*
 * Backs a history screen: it loads a status value, a paged topic list and a paged answer list, and
 * deletes history records, passing each result to the HistoryContract view. loadTopics and
 * loadHistoryAnswers both read and advance the single page field. Refreshing or paging one list
 * therefore moves the cursor the other uses, so a caller switching lists should pass isRefresh
 * true. Status and removal calls pass false for loading, while the paged loads pass the caller's
 * isShowLoading.
 */
package com.solnovik.exampletest.ui.documents.presenter;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.StatusBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.documents.contract.HistoryContract;
import com.solnovik.exampletest.ui.documents.model.DocumentHistoryModel;

public class DocumentHistoryPresenter extends BasePresenter<HistoryContract.Model, HistoryContract.View2> {
    /**
     * Page cursor shared by the topic list and the history-answer list.
     */
    private int page = 1;
    private int pageSize = 10;

    public DocumentHistoryPresenter(HistoryContract.View2 view) {
        super(new DocumentHistoryModel(), view);
    }

    /**
     * Only the status value of the bean reaches the view; nothing happens when the bean is null.
     */
    public void loadStatus() {
        addDisposable(model.fetchStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<StatusBean>(view, false) {
                    @Override
                    public void onSuccess(@Nullable StatusBean statusBean) {
                        if (view != null && statusBean != null) {
                            view.showStatus(statusBean.getStatus());
                        }
                    }
                })
        );
    }

    public void loadTopics(int loginType, final boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            page = 1;
        }
        // Here pageSize is passed before page, the reverse of the order fetchAnswerPage takes.
        addDisposable(model.fetchTopicPage(loginType, pageSize, page)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<ThinkingTopicBean>>(view, isShowLoading) {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable PageResult<ThinkingTopicBean> thinkingTopicPage) {
                        if (view != null && thinkingTopicPage != null) {
                            // Saving nextPage() here is what lets the next call without refresh
                            // continue the list.
                            page = thinkingTopicPage.nextPage();
                            view.showTopics(thinkingTopicPage.getDataList(), isRefresh, thinkingTopicPage.hasNextPage());
                        }
                    }
                })
        );
    }

    public void loadHistoryAnswers(final boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            page = 1;
        }
        // History answers are requested 20 per page rather than using the pageSize field.
        addDisposable(model.fetchAnswerPage(page, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<AnswerBean>>(view, isShowLoading) {
                    @Override
                    public void onSuccess(@Nullable PageResult<AnswerBean> answerBeans) {
                        if (view != null && answerBeans != null) {
                            page = answerBeans.nextPage();
                            view.showHistoryAnswers(answerBeans.getDataList(), isRefresh, answerBeans.hasNextPage());
                        }
                    }
                })
        );
    }

    /**
     * The id is captured and echoed to showMessage2 on success, so the view learns which record
     * was removed without reading the response.
     */
    public void removeRecord(final String id) {
        addDisposable(model.removeHistory(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        if (view != null) {
                            view.showMessage2(id);
                        }
                    }
                })
        );
    }
}
