/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.helpdesk.easeui.recorder;

import android.media.MediaPlayer;

/**
 * Plays the voice messages of the chat screen, one at a time, through a shared player.
 */
public class MediaManager {

    private static MediaPlayer mediaPlayer;

    /**
     * Stops and frees the shared player, if one was made.
     */
    public static synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
