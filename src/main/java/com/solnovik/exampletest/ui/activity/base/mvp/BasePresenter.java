package com.solnovik.exampletest.ui.activity.base.mvp;

import com.solnovik.exampletest.base.mvp.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;

import com.solnovik.exampletest.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter of the older screens, whose contracts name IModel and IView: it holds them as mModel and mView, and
 * the requests that it subscribes end when the screen releases it. It is a base.mvp.BasePresenter, so the base
 * activity creates and releases it as it does the newer presenters.
 */
@SuppressWarnings("rawtypes")
public class BasePresenter<M extends IModel, V extends IView> extends com.solnovik.exampletest.base.mvp.BasePresenter
        implements IPresenter {
    protected M mModel;
    protected V mView;

    public BasePresenter(M model, V view) {
        super((MvpView) null);
        mModel = model;
        mView = view;
    }

    public BasePresenter(V view) {
        this(null, view);
    }

    protected void addSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    /** The screen, when it is one that binds requests to its lifecycle; otherwise null. */
    protected LifecycleProvider<?> getLifecycleProvider() {
        return mView instanceof LifecycleProvider ? (LifecycleProvider<?>) mView : null;
    }

    /**
     * Runs a request of the model: the view shows its loading while it runs, then gets the answer through onResult,
     * or the error's message through showError (as the older mall presenters subscribe).
     */
    protected <T> void request(Observable<T> observable, Consumer<T> onResult) {
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(T result) {
                        mView.hideLoading();
                        try {
                            onResult.accept(result);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public void release() {
        super.release();
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mView = null;
    }
}
