/*
 * Callbacks a caller supplies to follow one download: subscription, byte progress, success and
 * failure.
 */
package com.solnovik.exampletest.client.download;

import io.reactivex.disposables.Disposable;

public interface DownloadListener {
    void onSubscribe(Disposable disposable);
    void onSuccess();
    void progress(long bytesRead, long contentLength);
    void onError(Throwable e);
}
