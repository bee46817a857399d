/*
 * Runs each record request for the view. A public method asks the model for an Observable,
 * composes it with RxSchedulers.bindToView, does the work on the io scheduler and delivers results
 * on the Android main thread, so every View2 callback runs on the UI thread. Each subscription is
 * handed to addDisposable as soon as it starts. In every method except deleteRecord, showProgress
 * only decides whether loading is shown, while hiding it happens on completion or error whatever
 * the flag. Every method reports an error as a toast of the throwable's message.
 */
package com.solnovik.exampletest.ui.daythink.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.daythink.contract.JinLianContract;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 进邻
 */

public class JinLianPresenter extends BasePresenter<JinLianContract.Model, JinLianContract.View2> {
    /**
     * The model and view are handed to BasePresenter, and the methods below use them through the
     * inherited model and view fields.
     */
    public JinLianPresenter(JinLianContract.Model model, JinLianContract.View2 view) {
        super(model, view);
    }

    /**
     * Saves a record from a JSON params string and reports success through onSaved. Loading stays
     * visible until onComplete or onError.
     */
    public void saveRecord(String token, String params, final boolean showProgress) {
        model.saveRecord(token, params)
                .compose(RxSchedulers.bindToView(this.<BaseResult>asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Loading is shown on subscription, before any response arrives, and only
                        // when the caller asked for it.
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.onSaved(baseResult);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only here or in onError, so it stays up while onSaved
                        // runs.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error ends the stream, so onComplete will not run and loading must be
                        // hidden here too.
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches one detail record. Unlike saveRecord, it hides loading as soon as the item arrives.
     */
    public void loadDetail(String token, String params, final boolean showProgress) {
        model.fetchDetail(token,params)
                .compose(RxSchedulers.bindToView(this.<JinLianDetailBean>asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JinLianDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JinLianDetailBean d) {
                        // Hiding loading here and again in onComplete means hideLoading runs twice
                        // on success, so calling it a second time must be harmless.
                        view.hideLoading();
                        view.showDetail(d);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Posts changes and passes the returned JinLianUpdateDetailBean to showUpdatedDetail. Loading
     * is cleared on completion, not when the item arrives.
     */
    public void updateDetail(String token, String params, final boolean showProgress) {
        model.updateDetail(token, params)
                .compose(RxSchedulers.bindToView(this.<JinLianUpdateDetailBean>asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JinLianUpdateDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JinLianUpdateDetailBean d) {
                        view.showUpdatedDetail(d);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        // This debug log is written only when the update stream completes without
                        // error.
                        LogUtils.logDebugTagged("qwefdassadsa", "加载完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Follows the same shape as loadDetail: loading is hidden on arrival, showList runs, and
     * loading is hidden again on completion.
     */
    public void loadList(String token, String params, final boolean showProgress) {
        model.fetchList(token, params)
                .compose(RxSchedulers.bindToView(this.<JinLianList>asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JinLianList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JinLianList s) {
                        view.hideLoading();
                        view.showList(s);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    }
                });
    }


    /**
     * Sends a caller-built RequestBody instead of a params string. As in loadList, onSubmitted
     * follows hideLoading.
     */
    public void submitRecord(String token, RequestBody requestBody, final boolean showProgress) {
        model.submitRecord(token, requestBody)
                .compose(RxSchedulers.bindToView(this.<BaseResult>asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult data) {
                        view.hideLoading();
                        view.onSubmitted(data);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showToast(throwable.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Deletes one record without touching the loading indicator. Here showProgress is not used for
     * loading but is forwarded, together with position, to showLikeResult.
     */
    public void deleteRecord(String token, String params, final boolean showProgress, final int position) {
        model.deleteRecord(token, params)
                .compose(RxSchedulers.bindToView(this.<BaseResult>asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.showLikeResult(baseResult, showProgress, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure produces only a toast; showLikeResult is not called, and
                        // onComplete does nothing.
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
