/*
 * Stand-in for GSYVideoPlayer 7.x (com.shuyu:gsyVideoPlayer-java, package com.shuyu.gsyvideoplayer): not the library
 * itself, a small working replacement with the members that the app calls. Playback goes through
 * android.media.MediaPlayer without a surface, so the sound plays and the progress is real, but no picture is drawn.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * A {@link VideoAllCallBack} whose methods do nothing, to override only the ones needed.
 */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
