/*
 * Carries one String flag, isOne, with a plain getter and setter.
 */
package com.solnovik.exampletest.bean.coupon;

public class CouponFirstBean {
    private String isOne;

    public String getIsOne() {
        return isOne;
    }

    public void setIsOne(String isOne) {
        this.isOne = isOne;
    }
}
