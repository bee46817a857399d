package com.solnovik.exampletest.bean.common;

/**
 * The request of an SMS code, or of its check.
 */
public class SendSmsCodeParam {

    /** The phone number. */
    private String account;
    /** "UA" login, "UP" password reset, "UR" registration. */
    private String captchaType;
    /** The code, when checking one. */
    private String code;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCaptchaType() {
        return captchaType;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
