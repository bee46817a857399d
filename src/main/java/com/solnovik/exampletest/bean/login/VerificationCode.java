/*
 * Result type that adds one int, resCode, to BaseResult; resCode reads 0 until it is set.
 */
package com.solnovik.exampletest.bean.login;

import com.solnovik.exampletest.base.BaseResult;

public class VerificationCode extends BaseResult {
    private int resCode;

    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }
}
