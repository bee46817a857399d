/*
 * OkHttp interceptor that wraps each response body in ProgressResponseBody, so reading the body
 * reports percent progress to the given listener. The status and headers pass through unchanged;
 * only the body is replaced.
 */
package com.solnovik.exampletest.update.fileload;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

public class ProgressInterceptor implements Interceptor {

    private DownloadStateListener listener;

    public ProgressInterceptor(DownloadStateListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), listener)).build();
    }
}
