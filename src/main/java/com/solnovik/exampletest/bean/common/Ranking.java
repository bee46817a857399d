package com.solnovik.exampletest.bean.common;

/**
 * One student in the class ranking.
 */
public class Ranking {

    private String name;
    private String avatar;
    private int score;
    /** The study time as shown. */
    private String duration;
    /** 1 on the user's own row. */
    private int own;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getScore() {
        return score;
    }

    public String getDuration() {
        return duration;
    }

    public int getOwn() {
        return own;
    }
}
