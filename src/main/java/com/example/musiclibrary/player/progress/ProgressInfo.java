package com.example.musiclibrary.player.progress;

/**
 * Where playback is: the times as "mm:ss" text, and the same position and length in milliseconds
 * for a seek bar.
 */
public class ProgressInfo {

    private String currentTime;
    private String totalTime;
    /**
     * Track length in milliseconds.
     */
    private int duration;
    /**
     * Position in milliseconds.
     */
    private int progress;

    public ProgressInfo(String currentTime, String totalTime) {
        this.currentTime = currentTime;
        this.totalTime = totalTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
