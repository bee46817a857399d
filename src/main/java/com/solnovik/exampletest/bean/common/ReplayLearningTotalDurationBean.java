package com.solnovik.exampletest.bean.common;

/**
 * The user's replay-learning time and level.
 */
public class ReplayLearningTotalDurationBean {

    /** In seconds. */
    private int totalDuration;
    /** This week, in seconds. */
    private int weekDuration;
    private String level;
    private String statusName;

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getWeekDuration() {
        return weekDuration;
    }

    public String getLevel() {
        return level;
    }

    public String getStatusName() {
        return statusName;
    }
}
