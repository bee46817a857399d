/*
 * Wraps each response body in a ProgressResponseBody so the DownloadListener held by this
 * interceptor can observe the body as it is read. The listener is read from the field each time
 * intercept runs, so setting a new one affects only calls that pass through afterwards.
 */
package com.solnovik.exampletest.client.interceptor;

import com.solnovik.exampletest.client.download.DownloadListener;
import com.solnovik.exampletest.client.download.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * Desc 下载拦截器
 */
public class DownloadProgressInterceptor implements Interceptor {

    private DownloadListener downloadListener;

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadLisetener) {
        this.downloadListener = downloadLisetener;
    }

    /**
     * The request is sent unchanged; only the response body is replaced, and the status, headers
     * and other response fields are carried over by newBuilder().
     */
    @org.jetbrains.annotations.NotNull
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //拦截
        Response originalResponse = chain.proceed(chain.request());
        //包装响应体并返回
        return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), downloadListener)).build();
    }


}
