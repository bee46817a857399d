/*
 * scanFile and scanFiles only record their targets and MIME type and then connect. The inner
 * client starts the scans once connected and clears the pending state. It counts completions down,
 * and the last one disconnects and notifies the listener. One connection object serves every scan
 * request.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queues paths until the scanner service connects, then scans them. The connection is dropped when
 * every queued scan completes.
 */
public class MediaScanner {
    private MediaScannerConnection connection = null;

    private MediaScannerClient client = null;
    private String pendingPath = null;
    private String mimeType = null;
    private String[] pendingPaths = null;
    private OnScanCompleteListener completeListener;
    private final AtomicInteger remainingScans = new AtomicInteger();

    public MediaScanner(Context ctx) {
        client = new MediaScannerClient();
        // The field initializer leaves connection null, so this branch always runs.
        if (connection == null) {
            connection = new MediaScannerConnection(ctx, client);
        }
    }

    public String getPendingPath() {
        return pendingPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public OnScanCompleteListener getCompleteListener() {
        return completeListener;
    }

    /**
     * A single path and a batch can both be pending and are sent on the same connection. A second
     * call before connecting replaces the first path.
     */
    public void scanFile(String path, String mimeType) {
        pendingPath = path;
        this.mimeType = mimeType;
        connection.connect();
    }

    public void scanFiles(String[] paths, String mimeType) {
        pendingPaths = paths;
        this.mimeType = mimeType;
        connection.connect();
    }

    public void setPendingPath(String pendingPath) {
        this.pendingPath = pendingPath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setCompleteListener(OnScanCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface OnScanCompleteListener {
        void onComplete();
    }

    class MediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {


        @Override
        public void onMediaScannerConnected() {
            // The counter is set before any scan is issued, so early completions count against the
            // full total: one path plus an array of three gives 4.
            remainingScans.set((pendingPath != null ? 1 : 0)
                    + (pendingPaths != null ? pendingPaths.length : 0));
            if (pendingPath != null)
                connection.scanFile(pendingPath, mimeType);

            if (pendingPaths != null) {
                for (String path : pendingPaths) {
                    connection.scanFile(path, mimeType);
                }
            }

            // Clearing after issuing the scans keeps the next connect from scanning the same paths
            // again.
            pendingPath = null;
            mimeType = null;
            pendingPaths = null;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // The connection is dropped once every queued scan has completed, and the listener
            // then fires.
            if (remainingScans.decrementAndGet() > 0)
                return;
            connection.disconnect();
            if (completeListener != null)
                completeListener.onComplete();
        }
    }
}
