package com.solnovik.exampletest.membercenter.bean;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to a membership payment request (getMemberPayUrl): the order payload handed to the payment.
 */
public class MemberPayUrl extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }
}
