/*
 * Drives three server actions for the topic-detail screen: submitting an OutTopicParam, sending a
 * record id through the model's cancelMark call, and sending a raw JSON string through markTopic.
 * Each method subscribes to a model Observable bound to end at the view's DESTROY event. Each one
 * reports through a WeakNetResultObserver that splits the outcome into onFailure and onSuccess,
 * and registers the resulting Disposable with addDisposable. The view hears back as a toast or a
 * cleared signal, a mark-changed signal, or an onSubmitted call that echoes the caller's
 * isSyncCatalog.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.postparam.OutTopicParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.OutTopicContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.TestDetailModel;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class TestDetailPresenter extends BasePresenter<OutTopicContract.OutTopicModel, OutTopicContract.OutTopicView> {

    /**
     * The presenter always builds its own TestDetailModel, so only the view is injected.
     */
    public TestDetailPresenter(OutTopicContract.OutTopicView view) {
        super(new TestDetailModel(), view);
    }

    /**
     * On success the view is told the out-topic state was cleared; the response body itself is not
     * read.
     */
    public void loadOutTopic(OutTopicParam outTopicParam) {
        Disposable disposable = model.submitOutTopic(outTopicParam)
                .compose(RxSchedulers.bindUntilEvent(this.asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribeWith(new WeakNetResultObserver<Object>(view) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        TestDetailPresenter.this.view.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (TestDetailPresenter.this.view != null) {
                            TestDetailPresenter.this.view.onOutTopicCleared();
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Wraps recordId as a one-key JSON object under record_id. Because the key is a literal, the
     * put is not expected to throw, and if it did, the object built so far would still be sent.
     */
    public void loadRecordDetail(String recordId) {
        JSONObject paramObj = new JSONObject();

        try {
            paramObj.put("record_id", recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = model.cancelMark(paramObj.toString())
                .compose(RxSchedulers.bindUntilEvent(this.asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribeWith(new WeakNetResultObserver(view) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        TestDetailPresenter.this.view.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (TestDetailPresenter.this.view != null) {
                            // Success is always reported as true, whatever the response payload
                            // holds.
                            TestDetailPresenter.this.view.onMarkChanged(true);
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * isSyncCatalog is final so the anonymous observer can echo it back to the view on both paths.
     * The model receives it too, alongside the JSON string.
     */
    public void markTopic(final boolean isSyncCatalog, String param) {
        Disposable disposable = this.model.markTopic(isSyncCatalog, param)
                .compose(RxSchedulers.bindUntilEvent(this.asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribeWith(new WeakNetResultObserver(this.view) {
                    public void onFailure(int errorCode, String errorMsg) {
                        // Failure still reaches the view, as onSubmitted with false, so the caller
                        // learns the outcome either way.
                        TestDetailPresenter.this.view.onSubmitted(isSyncCatalog, false);
                    }

                    public void onSuccess(Object result) {
                        if (TestDetailPresenter.this.view != null) {
                            TestDetailPresenter.this.view.onSubmitted(isSyncCatalog, true);
                        }

                    }
                });
        this.addDisposable(disposable);
    }

}
