package com.solnovik.exampletest.ui.message.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.MessageBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * The message list of one type, the unread count and marking a message read, through KtApi.
 */
public interface MessageContract {

    interface Model extends MvpModel {

        Observable<DataResult<PageResult<MessageBean>>> getMessages(int type, int pageNumber);

        Observable<DataResult<Integer>> getUnReadMessageCount();

        Observable<DataResult<Object>> markReadMessage(String id);
    }

    interface MessageView extends MvpView {

        void onGetMessageSuccess(List<MessageBean> messages, boolean isRefresh, boolean hasNextPage);

        void onGetUnReadMessageSuccess(int count);

        /**
         * position is the row of the message that was marked read.
         */
        void onMarkReadMessageSuccess(int position);
    }
}
