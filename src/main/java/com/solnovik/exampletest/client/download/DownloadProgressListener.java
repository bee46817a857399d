package com.solnovik.exampletest.client.download;

import io.reactivex.disposables.Disposable;

/**
 * Download callbacks whose start is named onStart. It is also a {@link DownloadListener}, so it can
 * be handed to {@link DownloadClient#download}: the subscription there is reported as onStart.
 */
public interface DownloadProgressListener extends DownloadListener {

    void onStart(Disposable d);

    @Override
    default void onSubscribe(Disposable disposable) {
        onStart(disposable);
    }
}
