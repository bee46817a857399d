/*
 * Drives the user's history screen: checking a status, paging through past topics and past
 * answers, and deleting an answer. The topic and answer lists share one page counter, which a
 * refresh resets to 1 and each successful result advances from its nextPage. Interleaving
 * non-refresh loads of the two lists therefore moves the same counter. Topics are requested with
 * the pageSize field of ten, answers with a fixed size of twenty.
 */
package com.solnovik.exampletest.ui.generalization.presenter;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.StatusBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.generalization.contract.HistoryContract;
import com.solnovik.exampletest.ui.generalization.model.GeneralizationHistoryModel;


/**
 * 我的发散
 */
public class GeneralizationHistoryPresenter extends BasePresenter<HistoryContract.HistoryModelApi, HistoryContract.HistoryView> {

    private int pageSize = 10;
    private int page = 1;

    public GeneralizationHistoryPresenter(HistoryContract.HistoryView view) {
        super(new GeneralizationHistoryModel(), view);
    }

    /**
     * 检查状态
     */
    public void checkStatus(int position) {
        // The status reaches the view only when both the view and the response exist; a null
        // response produces no onStatusLoaded call.
        addDisposable(model.loadStatus(position)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<StatusBean>(view, false) {
                    @Override
                    public void onSuccess(@Nullable StatusBean data) {
                        if (view != null && data != null) {
                            view.onStatusLoaded(data.getStatus());
                        }
                    }
                }));
    }

    /**
     * 加载 主题列表
     */
    public void loadTopics(int position, int extType, boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            page = 1;
        }

        // The argument order here is pageSize then page, whereas loadAnswerHistory below takes
        // page then size.
        addDisposable(model.loadTopicHistory(position, extType, pageSize, page)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<ThinkingTopicBean>>(view, showLoading) {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable PageResult<ThinkingTopicBean> data) {
                        if (view == null || data == null) {
                            return;
                        }
                        // The shared counter now points past the topic page just shown, so a
                        // following non-refresh loadHistoryAnswers starts from this value, not
                        // from its own last page.
                        page = data.nextPage();
                        view.showTopicHistory(data.getDataList(), isRefresh, data.hasNextPage());
                    }
                }));
    }

    /**
     * 加载回答记录列表
     */
    public void loadHistoryAnswers(int position, boolean isRefresh, boolean showLoading) {
        if (isRefresh) {

            page = 1;
        }
        // Twenty answers per page are requested here, not the pageSize field used for topics.
        addDisposable(model.loadAnswerHistory(position, page, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<AnswerBean>>(view, showLoading) {
                    @Override
                    public void onSuccess(@Nullable PageResult<AnswerBean> data) {
                        if (view == null || data == null) {
                            return;
                        }

                        page = data.nextPage();
                        // isRefresh tells the view whether to replace or append the list, and
                        // hasNextPage lets it decide whether more can be loaded.
                        view.showAnswerHistory(data.getDataList(), isRefresh, data.hasNextPage());

                    }
                }));
    }

    /**
     * 删除回答记录
     */
    public void deleteHistory(String id) {
        // The id is passed back to the view on success so it can mark the matching answer read.
        addDisposable(model.deleteAnswer(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        // The data is not checked, so any successful delete, even with an empty
                        // body, hands the requested id back to the view through showMessage3.
                        if (view != null) {
                            view.showMessage3(id);
                        }
                    }
                }));
    }
}
