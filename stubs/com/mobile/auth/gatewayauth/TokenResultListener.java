/*
 * Stand-in for the Aliyun phone number authentication SDK (one-key login, package com.mobile.auth.gatewayauth):
 * not the library itself, a small working replacement with the members that the app calls. One-key login needs a
 * SIM card, cellular data and the carrier's gateway, none of which is here, and it is not rebuilt: the environment
 * check fails, so every token request ends in onTokenFailed and the app takes its SMS-code login instead.
 */
package com.mobile.auth.gatewayauth;

/**
 * Hears the outcome of the environment check and of token requests, as a JSON string with a "code" and a "msg".
 */
public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
