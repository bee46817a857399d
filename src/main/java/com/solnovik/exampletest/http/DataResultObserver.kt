/*
 * Turns a stream of DataResult responses into view callbacks. It shows a loading indicator only
 * after a delay, hands success data to the abstract onSuccess, and maps server codes and thrown
 * exceptions to showError messages. onStart checks connectivity and schedules the loading runnable
 * 500 ms later on the main looper. onComplete cancels that runnable and hides the indicator, and
 * onError ends by calling onComplete so failures clean up too. Loading calls go through a
 * WeakReference to the view, while error dialogs go through the directly held view.
 */
package com.solnovik.exampletest.http

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParseException
import com.solnovik.exampletest.AppApplication
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.http.error.ErrorCodes
import com.solnovik.exampletest.network.NetworkUtils
import com.solnovik.exampletest.utils.LogUtils
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException

abstract class DataResultObserver<T>(private val view: MvpView?) : DisposableObserver<DataResult<T>>() {

    private val loadingHandler: Handler
    private val runnable: Runnable
    private var weakReference: WeakReference<MvpView>? = null
    /**
     * Defaults to true; only the secondary constructor can set it to false.
     */
    private var showLoading: Boolean = true


    constructor(view: MvpView?, showLoading: Boolean) : this(view) {
        this.showLoading = showLoading
    }

    init {
        if (view != null)
            // With a null view, weakReference stays null, so the loading timer and hideLoading
            // both do nothing.
            weakReference = WeakReference(view)
        loadingHandler = Handler(Looper.getMainLooper())
        // removeCallbacks in onComplete needs this exact Runnable instance to cancel the pending
        // show.
        runnable = Runnable { notifyLoadingTimeout(this@DataResultObserver) }
    }

    private fun notifyLoadingTimeout(observer: DataResultObserver<*>) {
        // If the response finishes within 500 ms, onComplete removes this runnable first and no
        // indicator ever appears.
        if (observer.showLoading && observer.weakReference?.get() != null) {
            observer.weakReference?.get()?.showLoading()
        }
    }

    override fun onStart() {
        super.onStart()
        // When there is no network, the error is shown and the method returns before the timer is
        // scheduled, so no loading indicator appears.
        if (!NetworkUtils.isNetworkAvailable(AppApplication.getContext())) {
            showError(ErrorCodes.noNetwork(), "无可用的网络")
            return
        }

        loadingHandler.postDelayed(runnable, 500)
    }

    open fun showError(code: String?, message: String?) {
        // Uses the directly held view, not the weak reference; with a null view the error is
        // simply not shown.
        view?.showDialog(code, message)
    }

    override fun onNext(value: DataResult<T>) {
        // A null code returns at once, so neither onSuccess nor showError is called.
        val code = value.code ?: return
        when (code) {
            // Branches are tested in order with equals against each code accessor, and the first
            // match wins.
            DataResult.successCode() -> {
                onSuccess(value.data)
            }
            DataResult.systemErrorCode() -> {
                showError(value.code, value.message)
            }
            DataResult.failedCode() -> {
                showError(value.code, value.message)
            }
            // From here down to the coupon codes, fixed local text replaces the server's message.
            DataResult.unregisteredCode() -> {
                showError(value.code, "该手机号还未注册~")

            }
            DataResult.wrongPasswordCode() -> {
                showError(value.code, "密码错误")

            }
            DataResult.wrongVerifyCode() -> {
                showError(value.code, "验证码错误")

            }
            DataResult.passwordMismatchCode() -> {
                showError(value.code, "密码不一致哦~")

            }
            DataResult.accountExistsCode() -> {
                showError(value.code, "账号已存在，快去登录哦~")
            }
            DataResult.accountDisabledCode() -> {

                showError(value.code, "该账号暂时无法使用")

            }
            DataResult.couponNotFoundCode() -> {

                showError(value.code, "优惠码不存在")

            }
            DataResult.couponNotApplicableCode() -> {

                showError(value.code, "该商品不能使用该优惠码")

            }
            else -> {
                // Codes not listed above fall back to the server's own message.
                showError(value.code, value.message)

            }
        }
    }

    override fun onComplete() {
        // If the view was collected, the runnable is left posted, but when it fires
        // notifyLoadingTimeout finds no view and does nothing.
        if (weakReference?.get() != null) {
            loadingHandler.removeCallbacks(runnable)
            if (showLoading) {
                weakReference?.get()?.hideLoading()
            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtils.logDebugTagged("errororrrr",e.message)
        e.printStackTrace()
        when (e) {
            is HttpException -> {
                // The HTTP status becomes the error code; for example, a 404 response produces
                // code "404".
                showError("${e.code()}", "网络不给力")
            }
            is com.jakewharton.retrofit2.adapter.rxjava2.HttpException -> {
                showError("${e.code()}", "网络不给力")
            }
            is JsonParseException, is JSONException, is ParseException -> {
                showError(ErrorCodes.parseFailed(), "解析错误")
            }
            is ConnectException, is UnknownHostException -> {
                showError(ErrorCodes.connectFailed(), "网络不给力")
            }
            is InterruptedIOException -> {
                // SocketTimeoutException is a subclass of InterruptedIOException, so socket
                // timeouts land here.
                showError(ErrorCodes.timeout(), "网络不给力")
            }
            else -> {
                // Any other throwable is reported the same way as a connection failure.
                showError(ErrorCodes.connectFailed(), "网络不给力")
            }
        }
        // RxJava never calls onComplete after onError, so this call is what cancels the pending
        // timer and hides the indicator on failure.
        onComplete()
    }

    /**
     * data may be null even when the code is the success code.
     */
    abstract fun onSuccess(data: T?)
}
