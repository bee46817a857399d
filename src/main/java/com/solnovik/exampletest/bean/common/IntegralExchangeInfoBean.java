package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The points page: the user's points, rank and the ranking.
 */
public class IntegralExchangeInfoBean {

    private int points;
    /** 1 when exchanging is open. */
    private int exchangeable;
    private IntegralExchangeRankBean myRank;
    private List<IntegralExchangeRankBean> ranks;

    public int getPoints() {
        return points;
    }

    public int getExchangeable() {
        return exchangeable;
    }

    public IntegralExchangeRankBean getMyRank() {
        return myRank;
    }

    public List<IntegralExchangeRankBean> getRanks() {
        return ranks;
    }
}
