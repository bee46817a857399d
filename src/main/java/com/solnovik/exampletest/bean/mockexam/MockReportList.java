package com.solnovik.exampletest.bean.mockexam;

/**
 * One row of the user's mock exam reports. time is in milliseconds; rankNumber is 0 while the
 * ranking is not out yet.
 */
public class MockReportList {

    private String name;
    private long time;
    private String totalScore;
    private int rankNumber;
    private String taskId;

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public int getRankNumber() {
        return rankNumber;
    }

    public String getTaskId() {
        return taskId;
    }
}
