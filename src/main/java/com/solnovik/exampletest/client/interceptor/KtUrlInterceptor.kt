/*
 * Rewrites each outgoing request URL when the UrlManager switch is on. URLs carrying the ignore
 * marker only have that marker stripped. Other URLs are merged onto the global domain from
 * KtRetrofitClient if one is set, and otherwise pass through unchanged.
 */
package com.solnovik.exampletest.client.interceptor

import com.solnovik.exampletest.client.url.UrlManager
import com.solnovik.exampletest.merge.MessageMerger
import com.solnovik.exampletest.http.KtRetrofitClient
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 对请求中的baseUrl进行重新构建
 */
class KtUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        if (!UrlManager.getInstance().isEnabled()) {
            // When the switch is off, the request goes out untouched.
            chain.proceed(chain.request())
        } else {
            // processRequest returns null only for null input, and chain.request() is never null,
            // so the !! holds.
            chain.proceed(
                processRequest(chain.request()) !!
            )
        }

    private fun pruneIdentification(builder:Request.Builder,url:String): Request{
        val ss =
            url.split("#url_ignore".toRegex()).toTypedArray()
        val buffer = StringBuffer()

        for (s in ss) {
            buffer.append(s)
        }
        val newUrl = buffer.toString()
        return builder.url(newUrl).build()
    }

   fun processRequest(request: Request?): Request? {
       if (request == null) {
           return null
       }
       // The builder starts from the original request, so headers, method and body carry over to
       // whichever URL is set.
       val builder = request.newBuilder()
        var domain: HttpUrl? //全局(最外层)domain,所有接口统一使用此处domain
        val oldUrl = request.url.toString()
        // 加入带有识别符的url不被更改,则不走统一的baseurl
        if(oldUrl.contains(KtRetrofitClient.instance.IDENTIFICATION_IGNORE)) {
            //把含有识别符的url进行还原正常的url,不对此url做任何拼接,对识别符也没有匹配的
            return pruneIdentification(builder,oldUrl)
        }

        // Reached only for URLs without the ignore marker.
        domain = KtRetrofitClient.instance.getGlobalDomain()
        if (domain != null) {
            val newUrl = MessageMerger().merge(domain, request.url)
            return builder.url(newUrl).build()
        }
        // With no global domain, the rebuilt request keeps its original URL.
        return builder.build()
    }
}
