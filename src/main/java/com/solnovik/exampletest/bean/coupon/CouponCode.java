package com.solnovik.exampletest.bean.coupon;

/**
 * The result of checking a coupon code for an order.
 */
public class CouponCode {

    /** "0" valid; "1" to "3" used, expired or not for this goods. */
    private String status;
    /** In yuan. */
    private double amount;

    public String getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }
}
