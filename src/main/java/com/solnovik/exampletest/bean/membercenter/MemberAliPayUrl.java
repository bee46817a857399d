package com.solnovik.exampletest.bean.membercenter;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the membership request of the same name: data is the order string handed to
 * Alipay.
 */
public class MemberAliPayUrl extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }
}
