/*
 * Runs the message screen's network calls through the model and hands each result back to the
 * view. Every public method builds the same RxJava chain. The request is subscribed on the io
 * scheduler, the subscription goes to addDisposable, and results are observed on the Android main
 * thread. The loading view is hidden when each attempt ends, the view's provider is composed in
 * and failures go through RetryWithDelay. The result then reaches a matching view method, or the
 * error message reaches showToast. The callbacks check view for null, but view must be set when a
 * method is called, because view.getProvider() is read while the chain is built.
 */
package com.solnovik.exampletest.ui.message.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.message.MessageCount;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.message.contract.MessageContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenter  extends BasePresenter<MessageContract2.Model, MessageContract2.View2> {
    /**
     * Both objects go to BasePresenter; the methods below read them through its model and view
     * fields.
     */
    public MessagePresenter(MessageContract2.Model model, MessageContract2.View2 view) {
        super(model, view);
    }
    //获取个人消息列表
    public void loadPersonList(String json,boolean showLoading) {
        // The loading view appears only when showLoading is true, but doFinally calls hideLoading
        // in every case.
        model.fetchPersonMessages(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs again on each retry, so one call can register several
                        // disposables.
                        addDisposable(disposable);
                        if (showLoading && view != null) {
                            view.showLoading();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view != null) {
                            // doFinally sits above retryWhen, so it runs each time an attempt
                            // ends, including attempts that are then retried; doOnSubscribe shows
                            // the loading view again for the next attempt.
                            view.hideLoading();
                        }
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<MessagePersonListBean>() {
                    @Override
                    public void accept(MessagePersonListBean messagePersonListBean) throws Exception {
                        if (view != null) {
                            view.showPersonMessages(messagePersonListBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            // Only errors that RetryWithDelay passes through reach this handler,
                            // and the exception's own message is shown.
                            view.showToast(throwable.getMessage());
                        }
                    }
                });

    }

    //更新消息状态
    public void updateMessageStatus(String json) {
        // Sends the status JSON through model.deleteMessage and always shows the loading view. The
        // result goes to showUpdateResult, where SystemMessageFragment decides whether to open the
        // message.
        model.deleteMessage(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (view != null) {
                            // The BaseResult is passed on whatever its state; the view tells
                            // success from failure.
                            view.showUpdateResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                        }
                    }
                });
    }

    //获取系统消息列表
    public void loadSystemMessages(String json,boolean showLoading) {

        // SystemMessageFragment calls this with showLoading false, so only the refresh indicators
        // show progress.
        model.fetchSystemMessages(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        if (showLoading && view != null) {
                            view.showLoading();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<MessageSystemListBean>() {
                    @Override
                    public void accept(MessageSystemListBean messageSystemListBean) throws Exception {
                        if (view != null) {
                            // The whole bean is passed on, including non-success states, which
                            // showSystemMessages handles itself.
                            view.showSystemMessages(messageSystemListBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            // Network errors never reach showSystemMessages; only this toast is
                            // shown.
                            view.showToast(throwable.getMessage());
                        }
                    }
                });


    }

    public void markAllRead(String json) {

        // Sends the JSON through model.markMessageRead, always shows the loading view, and reports
        // the outcome to showActionResult.
        model.markMessageRead(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult actionResult) throws Exception {
                        if (view != null) {
                            view.showActionResult(actionResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                        }
                    }
                });


    }

    //获取消息数量
    public void loadMessageCount(String json) {

        // Loads the count without showing the loading view, although doFinally still calls
        // hideLoading when the stream ends.
        model.fetchMessageCount(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view != null) {
                            view.hideLoading();

                        }
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<MessageCount>() {
                    @Override
                    public void accept(MessageCount messageCount) throws Exception {
                        if (view != null) {
                            // SystemMessageFragment's showMessageCount is empty, so the count has
                            // no effect there.
                            view.showMessageCount(messageCount);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showToast(throwable.getMessage());
                        }
                    }
                });


    }
}
