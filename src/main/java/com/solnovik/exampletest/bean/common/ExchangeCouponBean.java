package com.solnovik.exampletest.bean.common;

/**
 * A coupon that may be bought with points.
 */
public class ExchangeCouponBean {

    private String id;
    /** The points it costs. */
    private int point;
    /** What the coupon takes off, and the order total it needs, as in CouponBean. */
    private String amount;
    private String conditions;

    public String getId() {
        return id;
    }

    public int getPoint() {
        return point;
    }

    public String getAmount() {
        return amount;
    }

    public String getConditions() {
        return conditions;
    }
}
