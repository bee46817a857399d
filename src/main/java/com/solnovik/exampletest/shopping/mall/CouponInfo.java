package com.solnovik.exampletest.shopping.mall;

/**
 * A coupon of the coupon pages' list, as the coupon pager adapters' list constructor takes it (coupon/adapter and
 * adapter/coupon CouponAdapter). Written from those callers: they keep no entry and read no member, so it holds none.
 */
public class CouponInfo {
}
