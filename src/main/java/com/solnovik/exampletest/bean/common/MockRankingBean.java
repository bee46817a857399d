package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The ranking of a mock exam, with the user's score.
 */
public class MockRankingBean {

    private float totalScore;
    private List<Rank> ranks;

    public float getTotalScore() {
        return totalScore;
    }

    public List<Rank> getRanks() {
        return ranks;
    }
}
