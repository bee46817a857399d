/*
 * Loads a paged list of history topics. loadTopics asks the model for one page of pageSize items,
 * and on success it stores the cursor for the next call and passes the items, the refresh flag and
 * hasNextPage() to the view.
 */
package com.solnovik.exampletest.ui.thinkingTraining.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.TopicListContract;
import com.solnovik.exampletest.ui.thinkingTraining.model.ThinkingHistoryTopicModel;

import org.jetbrains.annotations.Nullable;

public class ThinkingHistoryTopicPresenter extends BasePresenter<TopicListContract.TopicListModel, TopicListContract.TopicListView> {

    /**
     * Page sent by the next non-refresh call. It starts at 1 and is reset by a refresh, and only a
     * successful non-null result moves it, so a failed load is retried at the same page.
     */
    private int page = 1;
    private int pageSize = 10;

    public ThinkingHistoryTopicPresenter(TopicListContract.TopicListView view) {
        super(new ThinkingHistoryTopicModel(), view);
    }

    public void loadTopics(int number, final boolean refresh,boolean isFirst) {
        if (refresh) {
            page = 1;
        }
        addDisposable(model.getTopics(number, pageSize, page)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<ThinkingTopicBean>>(view,isFirst) {
                    @Override
                    public void onSuccess(@Nullable PageResult<ThinkingTopicBean> pageResult) {
                        if (view != null&&pageResult!=null) {
                            page =pageResult.nextPage();
                            view.showTopics(pageResult.getDataList(),refresh,pageResult.hasNextPage());
                        }
                    }
                }));
    }

}
