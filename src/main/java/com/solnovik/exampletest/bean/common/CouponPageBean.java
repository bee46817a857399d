package com.solnovik.exampletest.bean.common;

/**
 * The coupon activity page: the page to show and the coupon code it gives out.
 */
public class CouponPageBean {

    private String url;
    /** Blank when the page gives no code. */
    private String couponCode;
    /** The goods the code may be used on. */
    private String goodsId;

    public String getUrl() {
        return url;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
