/*
 * In debug mode, rewrites each request URL before sending it. A URL that contains "#url_ignore"
 * has every occurrence of that marker removed; otherwise, when RetrofitClient holds a global
 * domain, the URL is merged with it through MessageMerger. When debug is off, requests pass
 * through untouched.
 */
package com.solnovik.exampletest.client.interceptor;

import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.merge.MessageMerger;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * Desc 过滤URL片段，实现动态合并URL
 */
public class UrlIgnoreInterceptor implements Interceptor {

    private Request removeIgnoredPart(Request.Builder builder, String str) {
        String[] temp = str.split("#url_ignore");
        StringBuffer sb = new StringBuffer();
        for (String aTemp : temp) {
            sb.append(aTemp);
        }
        return builder.url(sb.toString()).build();
    }

    public Request rewriteRequest(Request request) {
        // A null request is returned as it is, without being rewritten.
        if (request == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder();
        String key = request.url().toString();
        //过滤指定的片段
        if (key.contains("#url_ignore")) {
            // The marker check runs first, so a marked URL is never merged with the global domain.
            return removeIgnoredPart(builder, key);
        }
        //动态域名
        HttpUrl dynamicDomains = RetrofitClient.getInstance().getGlobalDomain();
        if (dynamicDomains != null) {
            return builder.url(new MessageMerger().merge(dynamicDomains, request.url())).build();
        }
        return builder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!RetrofitClient.getInstance().isDebugEnabled()) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(rewriteRequest(chain.request()));
    }
}
