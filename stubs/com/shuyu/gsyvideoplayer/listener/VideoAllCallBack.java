/*
 * Stand-in for GSYVideoPlayer 7.x (com.shuyu:gsyVideoPlayer-java, package com.shuyu.gsyvideoplayer): not the library
 * itself, a small working replacement with the members that the app calls. Playback goes through
 * android.media.MediaPlayer without a surface, so the sound plays and the progress is real, but no picture is drawn.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Playback events of a player. Every call gets the url and, in objects, the title (objects[0]) and the player that
 * the event concerns (objects[1]).
 */
public interface VideoAllCallBack {

    /** Preparing has begun. */
    void onStartPrepared(String url, Object... objects);

    /** The source is prepared and playback starts. */
    void onPrepared(String url, Object... objects);

    /** The start button was clicked to begin playback. */
    void onClickStartIcon(String url, Object... objects);

    /** The start button was clicked but there is no url to play. */
    void onClickStartError(String url, Object... objects);

    /** The start button was clicked to pause. */
    void onClickStop(String url, Object... objects);

    /** The start button was clicked to resume. */
    void onClickResume(String url, Object... objects);

    /** Playback reached the end. */
    void onAutoComplete(String url, Object... objects);

    /** The player went full screen; objects[1] is the full-screen player. */
    void onEnterFullscreen(String url, Object... objects);

    /** The player left full screen; objects[1] is the player shown again. */
    void onQuitFullscreen(String url, Object... objects);

    /** The source could not be played. */
    void onPlayError(String url, Object... objects);
}
