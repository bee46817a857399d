package com.solnovik.exampletest.ui.activity.base.mvp;

import com.solnovik.exampletest.base.mvp.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.disposables.Disposable;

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
