package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * One entry of a user's activity list: who wrote it, whom it answers (sources), what was said,
 * and when (milliseconds).
 */
public class Dynamic {

    private String name;
    private String userIcon;
    private String sources;
    private String comment;
    private long dynamicTime;

    public String getName() {
        return name;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getSources() {
        return sources;
    }

    public String getComment() {
        return comment;
    }

    public long getDynamicTime() {
        return dynamicTime;
    }
}
