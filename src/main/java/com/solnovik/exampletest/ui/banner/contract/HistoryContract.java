/*
 * Declares the history messages model and view. The model offers a paged fetch of
 * HistoryMessageList items wrapped in NetResult and BasePageBean, plus an untyped NetResult fetch,
 * both keyed by a page number passed as a string. The view shows a page of messages and receives
 * read-status results.
 */
package com.solnovik.exampletest.ui.banner.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.message.HistoryMessageList;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryContract {
    interface HistoryApi extends MvpModel {
        Observable<NetResult<BasePageBean<HistoryMessageList>>> fetchHistoryPage(String pageNum);

        /**
         * NetResult is used as a raw type here, so the payload type is unchecked.
         */
        Observable<NetResult> fetchHistory(String pageNum);
    }

    interface HistoryView extends MvpView {
        void showHistoryMessages(List<HistoryMessageList> historyMessageLists, boolean isRefresh, boolean hasNextPage);

        /**
         * Whether the message was marked read, and its row.
         */
        void onReadStatusUpdated(boolean success, int position);
    }
}
