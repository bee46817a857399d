package com.solnovik.exampletest.bean.common;

/**
 * The signed order string for an Alipay payment.
 */
public class PayAlipayBean {

    private String sign;

    public String getSign() {
        return sign;
    }
}
