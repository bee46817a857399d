package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a registration, also used to set a new password: the phone number, the SMS code
 * and the password entered twice.
 */
public class RegistParam {

    @SerializedName("account")
    private String account;
    @SerializedName("code")
    private String code;
    @SerializedName("password")
    private String password;
    @SerializedName("ensurePassword")
    private String ensurePassword;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEnsurePassword() {
        return ensurePassword;
    }

    public void setEnsurePassword(String ensurePassword) {
        this.ensurePassword = ensurePassword;
    }
}
