package com.solnovik.exampletest.update.fileload;

import java.io.IOException;

import l.h0;
import l.z;

public class ProgressInterceptor implements z {

    private DownloadStateListener listener;

    public ProgressInterceptor(DownloadStateListener listener) {
        this.listener = listener;
    }

    @Override
    public h0 intercept(z.a chain) throws IOException {
        h0 originalResponse = chain.proceed(chain.request());
        return originalResponse.Y0().b(new ProgressResponseBody(originalResponse.w(), listener)).c();
    }
}
