package com.solnovik.exampletest.bean.common;

/**
 * A user in the points ranking.
 */
public class IntegralExchangeRankBean {

    /** The rank, negative when the user is not ranked. */
    private int level;
    private String userName;
    private String avatarUrl;
    /** The study time as shown. */
    private String duration;

    public int getLevel() {
        return level;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDuration() {
        return duration;
    }
}
