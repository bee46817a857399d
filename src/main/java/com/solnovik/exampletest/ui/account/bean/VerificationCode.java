/*
 * Adds one int result code to the BaseResult fields; it stays 0 until setResCode is called.
 */
package com.solnovik.exampletest.ui.account.bean;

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
