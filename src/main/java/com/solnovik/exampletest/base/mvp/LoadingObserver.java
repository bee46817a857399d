package com.solnovik.exampletest.base.mvp;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import retrofit2.HttpException;

/**
 * Observes a NetResult request and shows the view's loading indicator while it runs. State OK
 * goes to onSuccess with the data; any other state, and any error, goes to onFailure. The view
 * is held weakly, so a result arriving after the screen is gone shows nothing.
 */
public abstract class LoadingObserver<T> implements Observer<NetResult<T>>, Disposable {

    private final WeakReference<MvpView> viewRef;
    private boolean showLoading = true;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public LoadingObserver(MvpView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public LoadingObserver(MvpView view, boolean showLoading) {
        this(view);
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
        onStart(d);
        MvpView view = viewRef.get();
        if (view != null && showLoading) {
            view.showLoading();
        }
    }

    /**
     * Called once the request is subscribed, with the handle that cancels it.
     */
    public void onStart(Disposable disposable) {

    }

    @Override
    public void onNext(NetResult<T> netResult) {
        if (netResult == null) {
            onFailure(NetResultObserver.FAILED_UNKNOWN, "\u672a\u77e5\u9519\u8bef");
        } else if (netResult.getState() == NetResult.OK) {
            onSuccess(netResult.getData());
        } else {
            onFailure(netResult.getState(), netResult.getMsg());
        }
    }

    /**
     * Failures are told apart as in NetResultObserver; a throwable of any other kind is reported
     * as an unknown failure.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        hideLoading();
        if (e instanceof HttpException) {
            onFailure(((HttpException) e).code(), e.getMessage());
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onFailure(NetResultObserver.FAILED_ANALYSIS, "\u6570\u636e\u89e3\u6790\u5931\u8d25" + e.getMessage());
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onFailure(NetResultObserver.FAILED_NET, "\u8fde\u63a5\u5931\u8d25" + e.getMessage());
        } else if (e instanceof InterruptedIOException) {
            onFailure(NetResultObserver.FAILED_TIMEOUT, "\u8fde\u63a5\u8d85\u65f6" + e.getMessage());
        } else {
            onFailure(NetResultObserver.FAILED_UNKNOWN, "\u672a\u77e5\u9519\u8bef");
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        MvpView view = viewRef.get();
        if (view != null && showLoading) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T data);

    /**
     * By default the message is shown as a toast.
     */
    public void onFailure(int code, String msg) {
        MvpView view = viewRef.get();
        if (view != null) {
            view.showToast(msg);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
