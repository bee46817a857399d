/*
 * Carries the signed WeChat payment request returned by the membership payment call. Its six
 * strings are passed together into the payment request.
 */
package com.solnovik.exampletest.bean.membercenter;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the membership request of the same name: data is the signed request for the
 * WeChat payment.
 */
public class MemberWechatPayUrl extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a string, not a number, so it is passed on exactly as received.
         */
        private String timestamp;
        /**
         * This is a signature over the other fields, so changing any of them after it is received
         * would stop it from matching.
         */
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
}
