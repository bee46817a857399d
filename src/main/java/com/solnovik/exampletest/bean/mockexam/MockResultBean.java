/*
 * Holds one user's result of a mock exam: its title and status, end time and duration, scores,
 * answer counts and a list of BigTopicListBean entries.
 */
package com.solnovik.exampletest.bean.mockexam;

import java.util.List;

/**
 * The user's result of one mock exam. endTime is in milliseconds and duration in milliseconds;
 * mockStatus "0" means the exam is still running.
 */
public class MockResultBean {

    private String mockTitle;
    /**
     * Compared as a string, not as a number.
     */
    private String mockStatus;
    private long endTime;
    private long duration;
    private int totalScore;
    private int avgStore;
    private String winPerson;
    /**
     * Read together with totalAnswer: 18 right out of 20 answered gives 90 percent.
     */
    private int rightAnswer;
    private int totalAnswer;
    /**
     * The element type BigTopicListBean is in the same package, so no import is needed.
     */
    private List<BigTopicListBean> bigTopicList;

    public String getMockTitle() {
        return mockTitle;
    }

    public String getMockStatus() {
        return mockStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getAvgStore() {
        return avgStore;
    }

    public String getWinPerson() {
        return winPerson;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    public int getTotalAnswer() {
        return totalAnswer;
    }

    public List<BigTopicListBean> getBigTopicList() {
        return bigTopicList;
    }
}
