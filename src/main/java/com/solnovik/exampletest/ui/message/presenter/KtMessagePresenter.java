/*
 * Drives the message screen by asking KtMessageModel for a page, the unread count or a read mark.
 * Each request runs through the shared schedulers and is registered with addDisposable, and the
 * unwrapped result goes to the view. pageNumber is the only state, and refresh and load-more calls
 * share it: a refresh restarts at page 1, and each successful page sets the next one.
 */
package com.solnovik.exampletest.ui.message.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.MessageBean;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.message.contract.MessageContract;
import com.solnovik.exampletest.ui.message.model.KtMessageModel;

/**
 * Loads the messages of one type page by page, the unread count, and marks a message read.
 */
public class KtMessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.MessageView> {

    /**
     * Next page to request: reset to 1 on refresh, moved on after each loaded page.
     */
    private int pageNumber = 1;

    public KtMessagePresenter(MessageContract.MessageView view) {
        super(new KtMessageModel(), view);
    }

    /**
     * 获取消息列表
     *
     * @param type          消息类型
     * @param isRefresh     是否刷新
     * @param isShowLoading 是否显示等待框
     */
    public void getMessage(int type, final boolean isRefresh, boolean isShowLoading) {
        // Without a refresh, the page set by the last successful load is requested again until a
        // response moves it on.
        if (isRefresh) {
            pageNumber = 1;
        }
        addDisposable(model.getMessages(type, pageNumber)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<MessageBean>>(view, isShowLoading) {
                    @Override
                    public void onSuccess(PageResult<MessageBean> result) {
                        if (view != null && result != null) {
                            // The page moves on only when the result is non-null and a view is
                            // attached. Whatever nextPage() returns becomes the page of the next
                            // load-more.
                            pageNumber = result.nextPage();
                            view.onGetMessageSuccess(result.getDataList(), isRefresh, result.hasNextPage());
                        }
                    }
                }));
    }

    /**
     * 获取未读消息数量
     */
    public void getUnReadMessageCount() {
        addDisposable(model.getUnReadMessageCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Integer>(view, false) {
                    @Override
                    public void onSuccess(Integer count) {
                        if (view != null && count != null) {
                            view.onGetUnReadMessageSuccess(count);
                        }
                    }
                }));
    }

    /**
     * 标记消息已读; the main screen is then told to refresh its unread count.
     */
    public void markReadMessage(final int position, String id) {
        addDisposable(model.markReadMessage(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(Object o) {
                        if (view != null) {
                            view.onMarkReadMessageSuccess(position);
                        }
                        // Sent even when the view is gone, so the main screen's unread count still
                        // refreshes.
                        RxSendMessage.INSTANCE.sendRefreshMainUnReadMessageCount();
                    }
                }));
    }
}
