package com.solnovik.exampletest.bean.login;

/**
 * The chat server's token answer. access_token authorises the calls that change a chat password.
 */
public class HuanxingToken {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
