package com.solnovik.exampletest.client.interceptor;

import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.merge.MessageMerger;

import java.io.IOException;

import l.f0;
import l.h0;
import l.y;
import l.z;

/**
 * Desc 过滤URL片段，实现动态合并URL
 */
public class UrlIgnoreInterceptor implements z {

    private f0 removeIgnoredPart(f0.a builder, String str) {
        String[] temp = str.split("#url_ignore");
        StringBuffer sb = new StringBuffer();
        for (String aTemp : temp) {
            sb.append(aTemp);
        }
        return builder.B(sb.toString()).b();
    }

    public f0 rewriteRequest(f0 request) {
        if (request == null) {
            // A null request is passed back as is.
            return request;
        }
        f0.a builder = request.n();
        String key = request.q().toString();
        //过滤指定的片段
        if (key.contains("#url_ignore")) {
            // A URL containing the marker is not merged with the global domain.
            return removeIgnoredPart(builder, key);
        }
        //动态域名
        y dynamicDomains = RetrofitClient.getInstance().getGlobalDomain();
        if (dynamicDomains != null) {
            return builder.D(new MessageMerger().merge(dynamicDomains, request.q())).b();
        }
        return builder.b();
    }

    @Override
    public h0 intercept(z.a chain) throws IOException {
        // Requests are rewritten only when debug is enabled; otherwise they are sent unchanged.
        if (!RetrofitClient.getInstance().isDebugEnabled()) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(rewriteRequest(chain.request()));
    }
}
