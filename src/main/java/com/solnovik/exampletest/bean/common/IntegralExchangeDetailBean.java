package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The user's points exchanges.
 */
public class IntegralExchangeDetailBean {

    /** The study time as shown. */
    private String duration;
    /** The points the user may still exchange. */
    private int exchangeablePoint;
    private List<DetailsBean> details;

    public String getDuration() {
        return duration;
    }

    public int getExchangeablePoint() {
        return exchangeablePoint;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public static class DetailsBean {

        private String title;
        /** The points gained or spent. */
        private int point;
        /** Epoch milliseconds. */
        private long createTime;

        public String getTitle() {
            return title;
        }

        public int getPoint() {
            return point;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
