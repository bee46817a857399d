/*
 * Callbacks for fetching a user's platform info, each reported with the CdPlatform that was asked
 * for: start, success with a code and a string map, error with its cause, or cancel.
 * PrAuthListenerAdapter implements all four as empty methods, so a caller can extend it and
 * override only the ones it needs.
 */
package com.solnovik.exampletest.share;

import java.util.Map;

public abstract class CdAuthListener {

    public abstract void onStart(CdPlatform share_media);

    public abstract void onSucceed(CdPlatform share_media, int i, Map<String, String> map);

    public abstract void onError(CdPlatform share_media, int i, Throwable throwable);

    public abstract void onCancel(CdPlatform share_media, int i);

    public static class PrAuthListenerAdapter extends com.solnovik.exampletest.share.CdAuthListener {

        @Override
        public void onStart(CdPlatform share_media) {
            //授权开始的回调
        }

        @Override
        public void onSucceed(CdPlatform share_media, int i, Map<String, String> map) {

        }

        @Override
        public void onError(CdPlatform share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(CdPlatform share_media, int i) {

        }
    }

}
