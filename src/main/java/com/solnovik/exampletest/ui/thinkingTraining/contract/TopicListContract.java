/*
 * Declares a paged topic list whose model returns ThinkingTopicBean pages as an RxJava Observable
 * and whose view receives each page with hasMore and isRefresh flags.
 */
package com.solnovik.exampletest.ui.thinkingTraining.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface TopicListContract {
    interface TopicListView extends MvpView {
        void showTopics(List<ThinkingTopicBean> list, boolean hasMore, boolean isRefresh);
    }

    interface TopicListModel extends MvpModel {
        /**
         * Unlike the other paged calls in these contracts, this one takes no page size.
         */
        Observable<DataResult<PageResult<ThinkingTopicBean>>> getTopics(int index, int page, int cid);
    }
}
