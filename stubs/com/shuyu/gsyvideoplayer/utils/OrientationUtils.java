/*
 * Stand-in for GSYVideoPlayer 7.x (com.shuyu:gsyVideoPlayer-java, package com.shuyu.gsyvideoplayer): not the library
 * itself, a small working replacement with the members that the app calls. Playback goes through
 * android.media.MediaPlayer without a surface, so the sound plays and the progress is real, but no picture is drawn.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: by the device sensor while enabled, or on request
 * ({@link #resolveByClick()}, {@link #backToProtVideo()}).
 */
public class OrientationUtils {
    /** Delay, in ms, that a caller should leave for the activity to turn back before going on. */
    private static final int BACK_DELAY = 500;

    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private final OrientationEventListener orientationEventListener;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean enable = true;
    /** Set after a click-driven turn, so the sensor does not undo it until the device agrees. */
    private boolean clickedLand;
    private boolean clickedPort;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        this.orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onSensorRotation(rotation);
            }
        };
        orientationEventListener.enable();
    }

    private void onSensorRotation(int rotation) {
        if (!enable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (videoPlayer != null && videoPlayer.isLockCurScreen()) {
            return;
        }
        boolean portrait = rotation <= 30 || rotation >= 330;
        boolean landscape = (rotation >= 230 && rotation <= 310) || (rotation >= 50 && rotation <= 130);
        if (portrait) {
            if (clickedLand) {
                return;
            }
            clickedPort = false;
            if (screenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequested(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (landscape) {
            if (clickedPort) {
                return;
            }
            clickedLand = false;
            int wanted = rotation >= 230 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            if (screenType != wanted) {
                setRequested(wanted);
            }
        }
    }

    private void setRequested(int type) {
        screenType = type;
        activity.setRequestedOrientation(type);
    }

    /** Turns to landscape from portrait, and back to portrait from landscape. */
    public void resolveByClick() {
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            clickedLand = true;
            clickedPort = false;
            setRequested(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            clickedPort = true;
            clickedLand = false;
            setRequested(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Turns back to portrait.
     *
     * @return the delay in ms to leave before going on, or 0 when the screen was portrait already
     */
    public int backToProtVideo() {
        if (screenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            clickedPort = true;
            clickedLand = false;
            setRequested(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return BACK_DELAY;
        }
        return 0;
    }

    /** Whether the sensor may turn the screen. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Stops listening to the sensor; call it when the screen goes away. */
    public void releaseListener() {
        orientationEventListener.disable();
    }

    /** The requested orientation, an ActivityInfo.SCREEN_ORIENTATION_* value. */
    public int getScreenType() {
        return screenType;
    }
}
