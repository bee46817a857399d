package com.solnovik.exampletest.bean.common;

/**
 * One examinee in a mock exam ranking.
 */
public class Rank {

    private int rankNumber;
    private String name;
    private String avatar;
    private float totalScore;
    /** 1 on the user's own row. */
    private int isMy;

    public int getRankNumber() {
        return rankNumber;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public int getIsMy() {
        return isMy;
    }
}
