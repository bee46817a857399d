/*
 * Counts bytes as they pass through a response source and, after each read, posts a
 * ProgressNotifier to the main thread.
 */
package com.solnovik.exampletest.client.download;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    long bytesRead =0;
    final ProgressResponseBody progressResponseBody;

    ProgressSource(Source delegate, ProgressResponseBody body) {
        super(delegate);
        this.progressResponseBody = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {

        long  bytesReadInternal = super.read(sink,byteCount);
        // At end of stream read returns -1, which adds nothing. Reads of 2048, 2048 and 500
        // followed by -1 leave bytesRead at 4596 and post four notifications.
        bytesRead +=(bytesReadInternal == -1 ? 0 : bytesReadInternal);

        new Handler(Looper.getMainLooper()).post(new ProgressNotifier(this));

        return bytesReadInternal;
    }
}
