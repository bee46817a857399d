/*
 * A Runnable posted to the main thread that passes the running byte count and the body's content
 * length to the body's listener, and skips the call when no listener is set.
 */
package com.solnovik.exampletest.client.download;

class ProgressNotifier implements Runnable {
    final ProgressSource progressSource;
    ProgressNotifier(ProgressSource source) {
        progressSource = source;
    }
    @Override
    public void run() {
        if (progressSource.progressResponseBody.listener !=null){
            progressSource.progressResponseBody.listener.progress(progressSource.bytesRead,progressSource.progressResponseBody.contentLength());
        }

    }
}
