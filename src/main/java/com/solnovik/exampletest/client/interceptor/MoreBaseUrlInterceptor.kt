/*
 * Redirects requests carrying an "urlname" header to another host. The header is removed and its
 * first value picks a base URL. The original path and query are kept, while scheme, port and host
 * come from that base. Requests without the header are forwarded unchanged.
 */
package com.solnovik.exampletest.client.interceptor

import com.solnovik.exampletest.utils.LogUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  多域名支配器
 */
class MoreBaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        val builder = request.newBuilder()
        // headers() returns every value for the name, so duplicates are possible; only the first
        // is used.
        val urlnameList: List<String> = request.headers("urlname")
        return if (urlnameList.size > 0) {
            //删除原有的header
            builder.removeHeader("urlname")
            val urlName = urlnameList[0]
            // 根据不同的"url名称" 获取不同的baseUrl
            var baseUrl: HttpUrl? = null
            // Only "debugUrl" assigns baseUrl here.
            if ("debugUrl" == urlName) {
                LogUtils.logDebugTagged("sssss", "debugUrl")
                baseUrl = "https://api.test.example".toHttpUrlOrNull()
            }
            // 获取旧的url,再重建新的url
            val newUrl = oldUrl.newBuilder()
            // For an https base with no explicit port, the port taken over is 443.
            val httpUrl = newUrl
                .scheme(baseUrl!!.scheme)
                .port(baseUrl!!.port)
                .host(baseUrl!!.host)
                .build()
            // builder already had urlname removed, so the forwarded request no longer carries it.
            chain.proceed(builder.url(httpUrl).build())
        } else chain.proceed(request)
    }
}
