/*
 * OkHttp interceptor that signs only requests whose path contains the captcha-send endpoint and
 * passes all other requests through unchanged. For a matching request, it adds a CREATE-TIME
 * header holding the current time in milliseconds. It then gathers the non-blank parameters from
 * the query string for GET, or from a JSON body for POST, and adds a HASH header built by sign().
 * The signature uses only the timestamp, secretKey and the account parameter, so the other
 * gathered parameters do not change it.
 */
package com.solnovik.exampletest.http.interceptor

import com.solnovik.exampletest.utils.MD5Utils
import com.solnovik.exampletest.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.IOException

class SignInterceptor : Interceptor {
    private val METHOD_GET = "GET"
    private val METHOD_POST = "POST"

    // 密钥
    private var secretKey = "YOUR_SECRET_KEY"

    /**
     * Writes the body into a fresh buffer and reads it back as UTF-8; a null body or an
     * IOException gives an empty string.
     */
    private fun requestBodyToString(request: RequestBody?): String {
        var result = ""
        try {
            val buffer = Buffer()
            request?.let {
                request.writeTo(buffer)
                result = buffer.readUtf8()
            }
        } catch (e: IOException) {
        }

        return result
    }

    // 签名: 时间戳 + 密钥 + 账号 的 MD5
    private fun sign(timestamp: Long, params: Map<String, String?>): String {
        val sb = StringBuilder()
        sb.append(timestamp)
        sb.append(secretKey)
        // If account is missing, StringBuilder appends the literal text "null".
        sb.append(params["account"])

        try {
            return MD5Utils.MD5(sb.toString())
        } catch (e: Exception) {
        }
        // Any failure while hashing leaves the HASH header value empty.
        return ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.encodedPath.contains("/oauth/v1/captcha/send")) {
            val requestBuilder = request.newBuilder()
            val httpUrlBuilder = request.url.newBuilder()
            var params = HashMap<String, String?>()
            // The same timestamp goes into both the CREATE-TIME header and the signature.
            val timestamp = System.currentTimeMillis()
            requestBuilder.addHeader("CREATE-TIME", timestamp.toString())

            if (METHOD_GET == request.method) {//若为get请求
                val httpUrl = httpUrlBuilder.build()
                for (key in httpUrl.queryParameterNames) {
                    val value = httpUrl.queryParameter(key)
                    if (StringUtils.isBlank(value)) continue
                    params[key] = value
                }
            } else if (METHOD_POST == request.method) {//若为post请求
                //拿到主体中参数
                val string = requestBodyToString(request.body)
                try {
                    val jsonObject = JSONObject(string)
                    if (jsonObject.length() > 0) {
                        val it = jsonObject.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if (StringUtils.isBlank(jsonObject.getString(key))) continue
                            params[key] = jsonObject.getString(key)
                        }
                    }
                } catch (e: Exception) {

                }
            }
            val sign = sign(timestamp, params)
            requestBuilder.addHeader("HASH", sign)
            return chain.proceed(requestBuilder.build())
        }
        return chain.proceed(request)
    }
}
