/*
 * Generic presenter that links a model and a view: each request method takes the model's
 * Observable, applies RxSchedulers.applySchedulers(), subscribes a DataResultObserver, tracks the
 * subscription in a shared CompositeDisposable and forwards the result to the view. Construction
 * calls onStart(), which, when the view is a LifecycleOwner, registers the presenter and any
 * LifecycleObserver model on that lifecycle. On ON_DESTROY the presenter unregisters and calls
 * release(), which clears requests, releases the model and drops the view, so callbacks check the
 * view for null first.
 */
package com.solnovik.exampletest.base.mvp;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solnovik.exampletest.bean.common.QNTokenBean;
import com.solnovik.exampletest.bean.common.UrlBean;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;

public class BasePresenter<M extends MvpModel, V extends MvpView> implements MvpPresenter, LifecycleObserver {
    protected final String tag = getClass().getSimpleName();
    protected io.reactivex.disposables.CompositeDisposable disposables;
    protected M model;
    protected V view;

    /**
     * onStart() runs from the constructor, so a subclass override of onStart() executes before the
     * subclass's own field initializers.
     */
    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
        onStart();//在init中就开始了订阅
    }

    /**
     * This leaves model null, so onStart() registers only the presenter; the request methods
     * dereference model and need a non-null model.
     */
    public BasePresenter(V view) {
        this.view = view;
        onStart();
    }

    /**
     * The view, under the name mView the Kotlin presenters read it by; null after release().
     */
    protected V getMView() {
        return view;
    }

    /**
     * A second call finds disposables and model already null and only nulls view again.
     */
    @Override
    public void release() {
        LogUtils.logDebugTagged(tag, "onDestroy");
        cancelRequests();//对应的view结束时多有订阅都结束
        //release model
        if (model != null) {
            model.release();
            model = null;
        }
        view = null;
    }

    //add the disposable to collection
    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * The success callback ignores the returned object and only notifies the view, if it still
     * exists.
     */
    public void requestConfig() {
        addDisposable(model
                .fetchConfig()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Object>(view, false) {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable Object o) {
                        if (view != null)
                            view.onConfigLoaded();
                    }
                }));

    }




    @Override
    public void onStart() {
        LogUtils.logDebugTagged(tag, "\u5f00\u59cb\u8ba2\u9605");
        // A view that is not a LifecycleOwner gets no automatic ON_DESTROY handling, so its owner
        // has to call release(), as MvpFragment does.
        if (view != null && view instanceof LifecycleOwner) {
            LogUtils.logDebugTagged(tag, view.getClass().getName() + " \u6dfb\u52a0\u5230\u8ba2\u9605");
            ((LifecycleOwner) view).getLifecycle().addObserver(this);//presenter和activity的生命周期相绑定，观察者、被观察者
            if (model != null && model instanceof LifecycleObserver) {
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) model);
            }
        }

    }

    /**
     * Returns the view cast to a LifecycleProvider, or null when the view is null or not one; the
     * cast is unchecked, so T is not verified.
     */
    public <T> com.trello.rxlifecycle2.LifecycleProvider<T> asPagingView() {
        if (view != null && view instanceof com.trello.rxlifecycle2.LifecycleProvider)
            return (com.trello.rxlifecycle2.LifecycleProvider<T>) view;
        return null;
    }



    public void refreshQnToken() {
        String expiredMessage = "System.currentTimeMillis() > SpCacheHelper.getQNTokenExpires() - 60 * 100=" + (System.currentTimeMillis() > AppPrefs.getQnTokenExpires() - 6000L);
        // A new token is fetched only from 60,000 ms before the stored expiry onward. With the
        // expiry stored at 1,000,000, a call at 940,001 fetches a new token, while a call at
        // 940,000 reuses the cached one.
        if (System.currentTimeMillis() > AppPrefs.getQnTokenExpires() - 60000L) {
            addDisposable(model
                    .fetchQnToken()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new DataResultObserver<QNTokenBean>(view, false) {
                        @Override
                        public void onSuccess(QNTokenBean qnTokenBean) {
                            AppPrefs.setQnToken(qnTokenBean.getToken());
                            AppPrefs.setDemon(qnTokenBean.getDomain());
                            // The server's expires value is taken as seconds: 3600 stores now +
                            // 3,600,000 ms.
                            AppPrefs.setQnTokenExpires(System.currentTimeMillis() + qnTokenBean.getExpires() * 1000L);
                            if (view != null)
                                view.onQnTokenLoaded(qnTokenBean);

                        }
                    }));
        } else {
            // The cached path builds a bean with only domain and token from AppPrefs and hands it
            // to the view directly, with no request.
            QNTokenBean qnTokenBean = new QNTokenBean();
            String domainMessage = "domain=" + AppPrefs.getDemon();
            String tokenMessage = "token=" + AppPrefs.getQnToken();
            qnTokenBean.setDomain(AppPrefs.getDemon());
            qnTokenBean.setToken(AppPrefs.getQnToken());
            view.onQnTokenLoaded(qnTokenBean);
        }
    }

    public void submitTask2(String userName, int role, long startTime, long endTime, String body) {

        addDisposable(model
                .submitTask(userName, role, startTime, endTime, body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Integer>(view, false) {
                    // Every success broadcasts a task-list refresh; the message is shown only for
                    // a positive score, so 5 shows it while 0 or null does not.
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable Integer integer) {
                        //刷新列表
                        RxSendMessage.INSTANCE.sendRefreshTask();
                        if (integer != null && integer.intValue() > 0) {//本次完成的任务得分
                            view.showMessage("\u4efb\u52a1\u5b8c\u6210,+" + integer + "\u4efb\u52a1\u5f97\u5206");
                        }
                    }
                }));

    }



    /**
     * After clearing, the field is nulled so that addDisposable() starts a new CompositeDisposable
     * on the next request.
     */
    protected void cancelRequests() {
        if (disposables != null) {
            LogUtils.logDebugTagged(tag, "\u7ed3\u675f\u8ba2\u96051");
            disposables.clear();
            disposables = null;
        }
    }

    public void uploadFile2(String filePath) {

        // Unlike the other requests here, this one passes true as the observer's second argument.
        addDisposable(model
                .uploadFile(filePath)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<UrlBean>(view, true) {
                    @Override
                    public void onSuccess(@Nullable UrlBean urlBean) {
                        if (view != null)
                            view.onUrlLoaded(urlBean.getUrl());
                    }
                }));

    }

    /**
     * Unregisters, then releases requests and the model through release().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        LogUtils.logDebugTagged(tag, getClass().getName() + ":\u7ed3\u675f\u8ba2\u9605");
        owner.getLifecycle().removeObserver(this);
        release();
    }

}
