/*
 * Adjusts caching around each call based on network availability. When offline, the request is
 * forced to read from the cache. A second availability check after the call picks the
 * Cache-Control header that replaces the response's own.
 */
package com.solnovik.exampletest.client.interceptor

import com.solnovik.exampletest.AppApplication
import com.solnovik.exampletest.network.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * day sets the online max-stale window in days; the default 7 gives 7*60*60*24 = 604800 seconds.
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取 Request
        var request: Request = chain.request()
        // 在无网络的情况下读取缓存
        if (!NetworkUtils.isNetworkAvailable(AppApplication.getContext())) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        val originalResponse: Response = chain.proceed(request)
        // 设置 cacheControl 缓存时间
        return if (!NetworkUtils.isNetworkAvailable(AppApplication.getContext())) {
            // Offline branch: max-age is 60*60 = 3600 seconds.
            val cacheControl = "public, max-age=" + 60 * 60
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build()
        } else {
            val cacheControl = "public, only-if-cached, max-stale=" + day * 60 * 60 * 24
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build()
        }
    }

}
