/*
 * Wraps an OkHttp response body so that reading it counts bytes through a ProgressSource. Length
 * and media type come straight from the wrapped body.
 */
package com.solnovik.exampletest.client.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    /**
     * ProgressNotifier reads this field. It stays null when the url constructor is used, so no
     * progress is reported then.
     */
    DownloadListener listener;

    private BufferedSource bufferedSource;

    private String url;

    public ProgressResponseBody(ResponseBody body,DownloadListener listener){
        this.responseBody = body;
        this.listener = listener;
    }

    public ProgressResponseBody(ResponseBody body,String url){
        this.responseBody = body;
       this.url =url;
    }

    private Source wrapSource(Source source){
        return new ProgressSource(source,this);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {

        // The wrapper is built once and reused, so all reads share one ProgressSource and one byte
        // count; a new wrapper per call would restart the count at 0.
        if (bufferedSource ==null){
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }
}
