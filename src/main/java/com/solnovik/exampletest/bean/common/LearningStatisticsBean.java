package com.solnovik.exampletest.bean.common;

/**
 * The user's replay-learning statistics.
 */
public class LearningStatisticsBean {

    /** In seconds. */
    private int totalDuration;
    /** This week, in seconds. */
    private int weekDuration;
    /** This month, in seconds. */
    private int monthDuration;
    private int learningDays;

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getWeekDuration() {
        return weekDuration;
    }

    public int getMonthDuration() {
        return monthDuration;
    }

    public int getLearningDays() {
        return learningDays;
    }
}
