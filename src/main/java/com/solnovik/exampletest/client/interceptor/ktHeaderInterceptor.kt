/*
 * Stamps each request with fixed client headers and an ACCESS-TOKEN chosen from stored login
 * state, then forwards it. A logged-in user with a non-blank token sends that token. Otherwise,
 * two listed paths send the user token if one is stored, and all other requests send the visitor
 * token.
 */
package com.solnovik.exampletest.client.interceptor

import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.Response

class ktHeaderInterceptor : Interceptor {
    private val KEY_TOKEN = "ACCESS-TOKEN"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("PLATFORM", "ANDROID")
        val deviceId: String = AppPrefs.getUuid()
        builder.addHeader("DEVICEID", deviceId)
        // Both spellings are sent, each from its own currentTimeMillis call, so the two values can
        // differ by a millisecond.
        builder.addHeader("REQUEST_TIME", System.currentTimeMillis().toString() + "")
        builder.addHeader("REQUEST-TIME", System.currentTimeMillis().toString() + "")
        builder.addHeader("VERSION", "3.6.4")
        // 添加请求头部 token
        if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken() )) {
            // addHeader appends, so an ACCESS-TOKEN already on the request stays beside this one.
            builder.addHeader(KEY_TOKEN, AppPrefs.getToken())
        } else { //游客身份
            // contains on the encoded path matches these segments anywhere in the path, not only
            // as the whole path.
            if (request.url.encodedPath.contains("/oauth/v1/updateMessage") || request.url.encodedPath.contains(
                    "/manager/v1/questionnaire/answer"
                )
            ) {
                // 因为接口是放在了游客模式的下面 所以需要添加用户的token
                if (StringUtils.isNotBlank(AppPrefs.getToken() )) {
                    builder.addHeader(KEY_TOKEN, AppPrefs.getToken())
                } else {
                    // Fallback for those two paths when no user token is stored.
                    builder.addHeader(KEY_TOKEN, AppPrefs.getVisitorToken())
                }
            } else {
                builder.addHeader(KEY_TOKEN, AppPrefs.getVisitorToken())
            }
        }

        return chain.proceed(builder.build())
    }
}
