/*
 * Observable counterpart of NetResultObserver that holds the view only through a WeakReference and
 * checks the referent before every view call. It unwraps NetResult the same way but routes a
 * positive total to onSuccessWithTotal. It also gives onFailure a default that toasts the message,
 * and it maps errors to codes, most of them with one shared message.
 */
package com.solnovik.exampletest.base.mvp;

import com.google.gson.JsonParseException;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.network.NetworkUtils;
import com.solnovik.exampletest.utils.LogUtils;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class WeakNetResultObserver<T> extends io.reactivex.observers.DisposableObserver<NetResult<T>> {

    public static final int FAILED_UNKNOWN = 10000;
    public static final int FAILED_ANALYSIS = 10001;
    public static final int FAILED_NET = 10002;
    public static final int FAILED_TIMEOUT = 10003;
    public static final int FAILED_NoNetwork = 10004;
    private WeakReference<MvpView> viewRef;
    private boolean showLoading = true;
    private io.reactivex.disposables.Disposable disposable;

    public WeakNetResultObserver(MvpView view) {
        // Both constructors set disposable to this, so onSubscribed always receives the observer
        // itself.
        this.viewRef = new WeakReference<>(view);
        disposable = this;
    }

    public WeakNetResultObserver(MvpView view, boolean showLoading) {
        this(view);
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        super.onStart();
        onSubscribed(disposable);
        // With no network, FAILED_NoNetwork is reported through onFailure, which by default toasts
        // it, and the loading indicator is skipped; the request is not disposed here.
        if (!NetworkUtils.isNetworkAvailable(AppApplication.getContext())) {
            onFailure(FAILED_NoNetwork, "\u65e0\u53ef\u7528\u7684\u7f51\u7edc");
        } else {
            if (viewRef != null && viewRef.get() != null && showLoading)
                viewRef.get().showLoading();
        }

    }

    /**
     * Default failure handling toasts the message if the view is still reachable; the state code
     * is ignored unless a subclass overrides this.
     */
    public void onFailure(int state, String msg) {
        if (viewRef != null && viewRef.get() != null){
            viewRef.get().showToast(msg);
        }
    }


    @Override
    public void onNext(NetResult<T> netResult) {
        LogUtils.logDebugTagged("BaseObserver", viewRef + "onNext");
        if (netResult == null) {
            onFailure(FAILED_UNKNOWN, "\u7f51\u7edc\u4e0d\u7ed9\u529b");
        } else {
            // For example, a total of 25 reaches onSuccessWithTotal(data, 25), while a total of 0
            // or less skips it.
            if (netResult.getState() == NetResult.OK) {
                // A positive total goes to onSuccessWithTotal, whose default passes the data on to
                // onSuccess.
                if (netResult.getTotal() > 0) {
                    onSuccessWithTotal(netResult.getData(), netResult.getTotal());
                } else {
                    onSuccess(netResult.getData());
                }
            } else {
                onFailure(netResult.getState(), netResult.getMsg());
            }

        }
    }

    public void onFinished() {

    }

    @Override
    public void onComplete() {
        LogUtils.logDebugTagged("BaseObserver", viewRef + "onComplete");
        if (viewRef != null && viewRef.get() != null && showLoading)
            viewRef.get().hideLoading();
        onFinished();
    }

    public void onSubscribed(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtils.logDebugTagged("BaseObserver", "e.message" + e.getMessage());
        // Loading is hidden and onFinished runs before the failure is reported; exception types
        // not listed below are reported as FAILED_UNKNOWN.
        onComplete();
        //HTTP请求错误
        if (e instanceof HttpException) {
            // Both HttpException types pass their HTTP status as the state, and every branch
            // except parsing uses the same message text.
            onFailure(((HttpException) e).code(), "\u7f51\u7edc\u4e0d\u7ed9\u529b");
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            // The code() value of this exception type is passed on as the state.
            onFailure(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code(), "\u7f51\u7edc\u4e0d\u7ed9\u529b");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            // Parse failures from Gson, org.json or java.text all map to FAILED_ANALYSIS.
            onFailure(FAILED_ANALYSIS, "\u89e3\u6790\u9519\u8bef");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onFailure(FAILED_NET, "\u7f51\u7edc\u4e0d\u7ed9\u529b");
        } else if (e instanceof InterruptedIOException) {
            //连接超时
            onFailure(FAILED_TIMEOUT, "\u7f51\u7edc\u4e0d\u7ed9\u529b");
        } else {
            onFailure(FAILED_UNKNOWN, "\u7f51\u7edc\u4e0d\u7ed9\u529b");
        }
    }

    /**
     * 请求服务器返回状态码是success超过正常，则用此接口来全网请求结果返回
     */
    public abstract void onSuccess(T data);

    /**
     * Override this to use the total; the default drops it and forwards only the data.
     */
    public void onSuccessWithTotal(T data, int total) {
        onSuccess(data);
    }


}
