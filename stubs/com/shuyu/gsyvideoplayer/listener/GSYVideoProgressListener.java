/*
 * Stand-in for GSYVideoPlayer 7.x (com.shuyu:gsyVideoPlayer-java, package com.shuyu.gsyvideoplayer): not the library
 * itself, a small working replacement with the members that the app calls. Playback goes through
 * android.media.MediaPlayer without a surface, so the sound plays and the progress is real, but no picture is drawn.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.widget.SeekBar;

/**
 * Told of the playback progress while a video plays, and of each change of the player's seek bar.
 */
public interface GSYVideoProgressListener {

    /**
     * @param progress        played part, 0 to 100
     * @param secProgress     buffered part, 0 to 100
     * @param currentPosition position in milliseconds
     * @param duration        length in milliseconds
     */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);

    /** Called for every change of the seek bar, whether it came from the user or from playback. */
    void onSeekBarChange(SeekBar seekBar, int progress, boolean fromUser);
}
