/*
 * Callback contract for reporting a download's start, integer progress, failure message and
 * finish.
 */
package com.solnovik.exampletest.update.fileload;

public interface JsDownloadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFail(String errorInfo);

    void onFinishDownload();
}
