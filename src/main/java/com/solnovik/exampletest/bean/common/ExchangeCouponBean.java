package com.solnovik.exampletest.bean.common;

/**
 * A coupon that may be bought with points.
 */
public class ExchangeCouponBean {

    private String id;
    /** The points it costs. */
    private int point;

    public String getId() {
        return id;
    }

    public int getPoint() {
        return point;
    }
}
