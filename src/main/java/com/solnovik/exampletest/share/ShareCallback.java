/*
 * Receives the four stages of an authorization request, each tagged with the SharePlatform.
 * ShareManager.authorize forwards the SDK listener calls here and passes the SDK's action code
 * through as action.
 */
package com.solnovik.exampletest.share;

import java.util.Map;

public abstract class ShareCallback {

    public abstract void onCancel(SharePlatform platform, int action);

    public abstract void onComplete(SharePlatform platform, int action, Map<String, String> data);

    public abstract void onError(SharePlatform platform, int action, Throwable t);

    public abstract void onStart(SharePlatform platform);

    /**
     * A no-op implementation, so callers override only the stages they need.
     */
    public static class ShareCallbackAdapter extends ShareCallback {
        @Override
        public void onCancel(SharePlatform platform, int action) {
        }

        @Override
        public void onComplete(SharePlatform platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SharePlatform platform, int action, Throwable t) {
        }

        @Override
        public void onStart(SharePlatform platform) {
        }
    }
}
