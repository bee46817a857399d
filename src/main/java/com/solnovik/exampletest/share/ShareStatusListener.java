/*
 * Receives the start, completion, cancellation or error of one share, identified only by its
 * SharePlatform.
 */
package com.solnovik.exampletest.share;

public abstract class ShareStatusListener {

    public abstract void onCancel(SharePlatform platform);

    public abstract void onComplete(SharePlatform platform);

    public abstract void onError(SharePlatform platform, Throwable t);

    public abstract void onStart(SharePlatform platform);

}
