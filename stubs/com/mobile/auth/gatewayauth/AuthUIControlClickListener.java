/*
 * Stand-in for the Aliyun phone number authentication SDK (one-key login, package com.mobile.auth.gatewayauth):
 * not the library itself, a small working replacement with the members that the app calls. One-key login needs a
 * SIM card, cellular data and the carrier's gateway, none of which is here, and it is not rebuilt: the environment
 * check fails, so every token request ends in onTokenFailed and the app takes its SMS-code login instead.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Hears taps on the login page's controls (the code says which control).
 */
public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
