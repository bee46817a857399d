/*
 * Loads history topics a page at a time for a ThinkingContract.View2. loadTopics sends the current
 * pageNumber, a fixed page size of 10 and the rule as type through ThinkingHistoryTopicModel. It
 * hands the rows, the refresh flag and hasNextPage to the view. pageNumber is shared across calls:
 * a refresh resets it to 1 and each successful reply replaces it with the server's next page. Each
 * subscription goes to addDisposable.
 */
package com.solnovik.exampletest.ui.thinkingTraining.presenter;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.LoadingObserver;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.HistoryTopicsParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.thinkingTraining.contract.ThinkingContract;
import com.solnovik.exampletest.ui.thinkingTraining.model.ThinkingHistoryTopicModel;

public class ThinkingHistoryTopicPresener extends BasePresenter<ThinkingContract.Model, ThinkingContract.View2> {

    /**
     * The page the next call will ask for. For example, a refresh asks for page 1, and if the
     * reply's getNextPage() is 2, the next load-more call asks for page 2. The value is taken from
     * the server exactly as returned.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    public ThinkingHistoryTopicPresener(ThinkingContract.View2 rootView) {
        super(new ThinkingHistoryTopicModel(), rootView);
    }

    public void loadTopics(int rule, final boolean isRefresh, boolean isShowLoadView) {
        // Without a refresh the previous reply's next page is reused, so the first call loads page
        // 1 either way.
        if (isRefresh) pageNumber = 1;
        HistoryTopicsParam param = new HistoryTopicsParam();
        param.setPageNumber(pageNumber);
        param.setPageSize(pageSize);
        param.setType(rule);
        addDisposable(model.getHistoryTopics(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new LoadingObserver< BasePageBean< ThinkingTopicBean > >(view, isShowLoadView) {
                    @Override
                    public void onSuccess(BasePageBean< ThinkingTopicBean > list) {
                        // Stops if the view has detached or the reply is null; in both cases
                        // pageNumber is left alone, so the next call asks for the same page again.
                        if (null == ThinkingHistoryTopicPresener.this.view || list == null) return;
                        pageNumber = list.getNextPage();
                        ThinkingHistoryTopicPresener.this.view.showHistoryTopics(list.getRows(), isRefresh, list.hasNextPage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (null != ThinkingHistoryTopicPresener.this.view) {
                            ThinkingHistoryTopicPresener.this.view.showError(msg);
                        }
                    }
                }));
    }



}
