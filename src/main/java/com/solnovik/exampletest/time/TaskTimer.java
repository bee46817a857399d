package com.solnovik.exampletest.time;

import android.content.Context;
import android.os.SystemClock;

import com.solnovik.exampletest.utils.LogUtils;

/**
 * Check-in timer of a task screen: measures how long the user stays on one piece of content
 * (a course video, a task's questions, a document, a topic). The scene type names the kind of
 * content, as in the score prompt (for example 1 for a course, 3 for a task's questions, 5 for a
 * document). init or prepare resets it, start begins counting, stop, cancel and release end it,
 * and resume counts on.
 */
public class TaskTimer {

    private static final String TAG = "TaskTimer";

    private final String contentId;
    private final int sceneType;
    private long startAt;
    private long elapsedMillis;
    private boolean running;

    public TaskTimer(Context context, String contentId, int sceneType) {
        this.contentId = contentId;
        this.sceneType = sceneType;
    }

    public void init() {
        running = false;
        startAt = 0;
        elapsedMillis = 0;
    }

    public void prepare() {
        init();
    }

    public void start() {
        if (running) {
            return;
        }
        startAt = SystemClock.elapsedRealtime();
        running = true;
    }

    /**
     * Goes on counting after a stop, adding to the time measured so far.
     */
    public void resume() {
        start();
    }

    public void stop() {
        if (!running) {
            return;
        }
        elapsedMillis += SystemClock.elapsedRealtime() - startAt;
        running = false;
        LogUtils.d(TAG, "content " + contentId + " scene " + sceneType + ": " + elapsedMillis / 1000 + " s");
    }

    public void cancel() {
        stop();
    }

    public void release() {
        stop();
    }
}
