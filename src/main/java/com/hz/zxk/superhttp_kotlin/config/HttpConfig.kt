package com.hz.zxk.superhttp_kotlin.config

import okhttp3.Interceptor

/**
 * Settings for KtRetrofitClient.init: the base URL, logging, the response cache and the
 * interceptors to add to the OkHttp client.
 */
class HttpConfig {
    var baseUrl: String? = null

    var isDebug: Boolean = false

    /**
     * Keeps responses in a disk cache under the app's cache directory.
     */
    var openCache: Boolean = false

    var interceptor: Interceptor? = null

    var interceptors: MutableList<Interceptor>? = null

    var networkInterceptor: Interceptor? = null

    var networkInterceptors: MutableList<Interceptor>? = null
}
