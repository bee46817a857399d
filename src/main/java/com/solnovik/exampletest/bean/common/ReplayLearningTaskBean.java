package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The replay-learning tasks of one period, counted by kind.
 */
public class ReplayLearningTaskBean {

    /** Period start, in epoch milliseconds. */
    private long startTime;
    /** Period end, in epoch milliseconds. */
    private long endTime;
    private List<LearningTaskCountByType> learningTaskCountByType;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<LearningTaskCountByType> getLearningTaskCountByType() {
        return learningTaskCountByType;
    }
}
