/*
 * Holds the user's class, its weekly score and task counts, and the ranking list, as plain fields
 * read through getters with no setters.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The user's class and its weekly ranking.
 */
public class ClassRankingBean {

    private String className;
    /**
     * Read together with increaseScore: a week score of 30 after 45 last week would come as an
     * increaseScore of -15.
     */
    private int weekScore;
    /** The score change since last week, negative when it fell. */
    private int increaseScore;
    private int dayFinishCount;
    private int totalLearningTask;
    private int weekFinishCount;
    private int learningDays;
    /** Best first. */
    private List<Ranking> rankingList;

    public String getClassName() {
        return className;
    }

    public int getWeekScore() {
        return weekScore;
    }

    public int getIncreaseScore() {
        return increaseScore;
    }

    public int getDayFinishCount() {
        return dayFinishCount;
    }

    public int getTotalLearningTask() {
        return totalLearningTask;
    }

    public int getWeekFinishCount() {
        return weekFinishCount;
    }

    public int getLearningDays() {
        return learningDays;
    }

    /**
     * Returned as stored, so the first entry is the top of the ranking.
     */
    public List<Ranking> getRankingList() {
        return rankingList;
    }
}
