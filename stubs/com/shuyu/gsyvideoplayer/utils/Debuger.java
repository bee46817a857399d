/*
 * Stand-in for GSYVideoPlayer 7.x (com.shuyu:gsyVideoPlayer-java, package com.shuyu.gsyvideoplayer): not the library
 * itself, a small working replacement with the members that the app calls. Playback goes through
 * android.media.MediaPlayer without a surface, so the sound plays and the progress is real, but no picture is drawn.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Log helper of the player.
 */
public class Debuger {
    private static final String LOG_TAG = "GSYVideoPlayer";

    public static void printfError(String log) {
        Log.e(LOG_TAG, log);
    }
}
