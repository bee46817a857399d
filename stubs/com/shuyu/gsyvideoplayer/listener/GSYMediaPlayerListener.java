/*
 * Stand-in for GSYVideoPlayer 7.x (com.shuyu:gsyVideoPlayer-java, package com.shuyu.gsyvideoplayer): not the library
 * itself, a small working replacement with the members that the app calls. Playback goes through
 * android.media.MediaPlayer without a surface, so the sound plays and the progress is real, but no picture is drawn.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * What {@link com.shuyu.gsyvideoplayer.GSYVideoManager} tells the player that currently owns the media player.
 */
public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    /** The media player was taken over or released by someone else. */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onError(int what, int extra);
}
