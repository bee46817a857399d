/*
 * Flowable subscriber that unwraps a NetResult: state NetResult.OK passes the data to onSuccess,
 * and any other state or a null result goes to onFailure. In onError, transport and parsing errors
 * are mapped to HTTP codes or the local FAILED_* codes. Loading is shown in onStart and hidden in
 * onComplete, which onError also calls.
 */
package com.solnovik.exampletest.base.mvp;

import com.google.gson.JsonParseException;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.network.NetworkUtils;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class NetResultObserver<T> extends io.reactivex.subscribers.DisposableSubscriber<NetResult<T>> {

    /**
     * Local failure codes run from 10000 to 10004; onError passes HTTP status codes through as the
     * state, so both kinds share onFailure's state parameter.
     */
    public static final int FAILED_UNKNOWN = 10000;
    public static final int FAILED_ANALYSIS = 10001;
    public static final int FAILED_NET = 10002;
    public static final int FAILED_TIMEOUT = 10003;
    public static final int FAILED_NoNetwork = 10004;
    private MvpView view;
    private boolean showLoading = true;
    private io.reactivex.disposables.Disposable disposable;

    /**
     * This constructor leaves disposable null, so onSubscribed receives null.
     */
    public NetResultObserver(MvpView view) {
        this.view = view;
    }

    public NetResultObserver(MvpView view, boolean showLoading) {
        this(view);
        this.showLoading = showLoading;
        this.disposable = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        onSubscribed(disposable);//可能传null
        // With no network, onFailure is called with FAILED_NoNetwork and loading is not shown; the
        // subscription itself is not cancelled here.
        if (!NetworkUtils.isNetworkAvailable(AppApplication.getContext())) {
            onFailure(FAILED_NoNetwork, "\u65e0\u53ef\u7528\u7684\u7f51\u7edc");
        } else {
            if (view != null && showLoading)
                view.showLoading();
        }
    }

    @Override
    public void onNext(NetResult<T> netResult) {
        //返回的结果为空时，系统状态码 报错 10000
        if (netResult == null) {
            onFailure(FAILED_UNKNOWN, "\u672a\u77e5\u9519\u8bef");
        } else {
            // Only an exact match with NetResult.OK counts as success; onComplete is not called
            // from here, so loading stays visible until the stream completes.
            if (netResult.getState() == NetResult.OK) {//成功获取数据
                this.onSuccess(netResult.getData());
            } else {
                //返回Msg具体的报错信息
                onFailure(netResult.getState(), netResult.getMsg());
            }
        }
    }

    /**
     * Empty hook, run from onComplete and so also after any error.
     */
    public void onFinished() {

    }

    @Override
    public void onComplete() {
        if (view != null && showLoading)
            view.hideLoading();
        onFinished();
    }

    public void onSubscribed(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String eMsg = "e.message" + e.getMessage();
        // Calling onComplete first hides the loading view and runs onFinished before onFailure;
        // any throwable not matched below is reported as FAILED_UNKNOWN.
        onComplete();
        // A 404 response arrives as state 404 with the exception message.
        if (e instanceof HttpException) {
            //HTTP请求错误
            onFailure(((HttpException) e).code(), e.getMessage());
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            //数据解析错误
            onFailure(FAILED_ANALYSIS, "\u6570\u636e\u89e3\u6790\u5931\u8d25" + e.getMessage());
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            //网络出错
            onFailure(FAILED_NET, "\u8fde\u63a5\u5931\u8d25" + e.getMessage());
        } else if (e instanceof InterruptedIOException) {
            //连接超时
            onFailure(FAILED_TIMEOUT, "\u8fde\u63a5\u8d85\u65f6" + e.getMessage());
        } else {
            onFailure(FAILED_UNKNOWN, "\u672a\u77e5\u9519\u8bef");
        }
    }

    /**
     * 请求服务器返回状态码是success超过正常，则用此接口来全网请求结果返回
     */
    public abstract void onSuccess(T data);

    /**
     * 请求服务器是否成功，如果请求是失败则返回此接口
     */
    public abstract void onFailure(int state, String msg);
}
