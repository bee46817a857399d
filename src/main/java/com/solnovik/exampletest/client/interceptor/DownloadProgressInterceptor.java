package com.solnovik.exampletest.client.interceptor;

import com.solnovik.exampletest.client.download.DownloadListener;
import com.solnovik.exampletest.client.download.ProgressResponseBody;

import java.io.IOException;

import l.h0;
import l.z;

/**
 * Desc 下载拦截器
 */
public class DownloadProgressInterceptor implements z {

    /**
     * May be null until setDownloadListener is called; whatever value is current is handed to each
     * new ProgressResponseBody.
     */
    private DownloadListener downloadListener;

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadLisetener) {
        this.downloadListener = downloadLisetener;
    }

    @n.c.a.d_2
    @Override
    public h0 intercept(z.a chain) throws IOException {
        //拦截
        h0 originalResponse = chain.proceed(chain.request());
        //包装响应体并返回
        return originalResponse.Y0().b(new ProgressResponseBody(originalResponse.w(), downloadListener)).c();
    }


}
