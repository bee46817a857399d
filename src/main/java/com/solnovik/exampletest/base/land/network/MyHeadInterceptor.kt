/*
 * Adds fixed platform, device, timestamp and version headers to each request it intercepts, plus
 * one app_token header. It then passes the rebuilt request down the OkHttp chain.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * [自定义请求头Interceptor]
 */
class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .addHeader("PLATFORM", "ANDROID")
            .addHeader("DEVICEID", AppPrefs.getUuid())//设备ID
            .addHeader("REQUEST_TIME", System.currentTimeMillis().toString())//请求时间
            .addHeader("REQUEST-TIME", System.currentTimeMillis().toString())//请求时间
            .addHeader("VERSION", "3.6.4")
        // Both checks must pass. A logged-in user with a blank token gets the visitor token
        // instead.
        if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken())) {
            builder.addHeader("app_token", AppPrefs.getToken())
        } else {
            builder.addHeader("app_token", AppPrefs.getVisitorToken())
        }
        return chain.proceed(builder.build())
    }
}
