/*
 * Holds the signed fields needed to start a WeChat payment; every value, timestamp included, is a
 * string, and only getters exist, so nothing changes after parsing.
 */
package com.solnovik.exampletest.bean.common;

/**
 * The signed request for a WeChat payment.
 */
public class PayWeiXinBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
