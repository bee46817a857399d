package com.solnovik.exampletest.bean.common;

/**
 * A study timer the user set up.
 */
public class ClockBean {

    private String id;
    private String title;
    /** In seconds, as AddClockActivity sets it and ClockActivity counts it down. */
    private long duration;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }
}
