/*
 * Drives the history message screen by building JSON request bodies, running the model's
 * Observables through RxSchedulers and WeakNetResultObserver, and reporting results to the view.
 * Paging state lives in pageNumber. Each successful page load advances it from the server's
 * next-page value, so a later non-refresh load continues from the last success. Each subscription
 * is registered with addDisposable.
 */
package com.solnovik.exampletest.ui.banner.presenter;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.banner.contract.HistoryContract;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryMessagePresenter extends BasePresenter<HistoryContract.HistoryApi, HistoryContract.HistoryView> {
    private int pageSize = 10;
    /**
     * This is the page requested by the next non-refresh load. It starts at 1 and changes only in
     * onSuccess.
     */
    private int pageNumber = 1;

    public HistoryMessagePresenter(HistoryContract.HistoryApi model, HistoryContract.HistoryView view) {
        super(model, view);
    }

    public void loadHistoryMessages(final boolean isRefresh) {
        int requestPage = pageNumber;
        // A refresh asks for page 1 without resetting pageNumber, which catches up only when the
        // response succeeds. For example, if a successful refresh reports next page 2, the
        // following load asks for page 2.
        if (isRefresh) {
            requestPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", requestPage);
            jsonObject.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.fetchHistoryPage(jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<BasePageBean<HistoryMessageList>>(view, isRefresh) {
                    @Override
                    public void onFailure(int code, String message) {
                        view.showToast(message);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(BasePageBean<HistoryMessageList> bean) {
                        pageNumber = bean.getNextPage();
                        view.showHistoryMessages(bean.getRows(), isRefresh, bean.hasNextPage());
                    }
                }));
    }

    /**
     * Sends {"id": msgId} through model.fetchHistory. The position is only passed back to the
     * view, with true on success or false on failure, so the view can update the matching row.
     */
    public void markAsRead(final int position, String msgId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", msgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.fetchHistory(jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeWith(new WeakNetResultObserver(view, false) {

                    @Override
                    public void onFailure(int code, String message) {
                        view.onReadStatusUpdated(false, position);
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        view.onReadStatusUpdated(true, position);
                    }
                }));
    }
}
