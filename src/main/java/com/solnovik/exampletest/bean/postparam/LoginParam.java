package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a login. authType says how: "MP" phone and password (the password goes in code),
 * "MC" phone and SMS code, "OM" the carrier one-key token (in account) with the device uuid in
 * code, "DC" a visitor login with the device uuid in code.
 */
public class LoginParam {

    @SerializedName("account")
    private String account;
    @SerializedName("code")
    private String code;
    @SerializedName("authType")
    private String authType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }
}
