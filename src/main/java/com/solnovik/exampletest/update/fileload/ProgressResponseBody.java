/*
 * Response body that passes length and type through from the wrapped body and counts bytes as its
 * source is read, sending the running percentage to the listener.
 */
package com.solnovik.exampletest.update.fileload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.Source;
import okio.BufferedSource;
import okio.ForwardingSource;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private DownloadStateListener listener;

    public ProgressResponseBody(ResponseBody responseBody, DownloadStateListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Running byte count across all reads; the end-of-stream result -1 adds nothing.
            long totalBytes = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                totalBytes += bytesRead != -1 ? bytesRead : 0;

                long contentLength = responseBody.contentLength();
                String progressText = "read: " + (contentLength > 0 ? (int) (totalBytes * 100 / contentLength) : 0);

                // Reports only when data was read and the length is known: 5000 of 20000 bytes
                // gives 25. An unknown length of -1 reports nothing.
                if (listener != null && bytesRead != -1 && contentLength > 0) {
                    listener.onProgress((int) (totalBytes * 100 / contentLength));
                }
                return bytesRead;
            }
        };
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
        // Wrapped once and cached, so every reader shares one byte counter.
        if (bufferedSource == null) {
            bufferedSource = okio.Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
