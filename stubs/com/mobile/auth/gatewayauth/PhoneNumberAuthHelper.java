/*
 * Stand-in for the Aliyun phone number authentication SDK (one-key login, package com.mobile.auth.gatewayauth):
 * not the library itself, a small working replacement with the members that the app calls. One-key login needs a
 * SIM card, cellular data and the carrier's gateway, none of which is here, and it is not rebuilt: the environment
 * check fails, so every token request ends in onTokenFailed and the app takes its SMS-code login instead.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-key login: the environment check, the phone number prefetch and the login token. All of them fail here.
 */
public class PhoneNumberAuthHelper {
    /** The failure code this stand-in reports for the environment check and for token requests. */
    private static final String CODE_ENV_CHECK_FAIL = "600008";
    private static final String MSG_ENV_CHECK_FAIL = "one-key login is unavailable: no SIM card or cellular data";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenResultListener;
    private String authSdkInfo;
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    /** The app's secret for the SDK, kept as given. */
    public void setAuthSDKInfo(String info) {
        this.authSdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    /**
     * Checks whether one-key login can work on this device. It can't here: the token listener hears onTokenFailed.
     *
     * @param type which service to check for (login or number verification)
     */
    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    /**
     * Fetches the phone number ahead of the login page. It can't here: the listener hears onTokenFailed.
     */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed("", MSG_ENV_CHECK_FAIL);
            }
        });
    }

    /**
     * Opens the login page and asks for a login token. It can't here: the token listener hears onTokenFailed and no
     * page opens.
     */
    public void getLoginToken(Context context, int timeout) {
        reportFailure();
    }

    /** Hides the login page's progress view; no page is open here. */
    public void hideLoginLoading() {
    }

    /** Closes the login page; no page is open here. */
    public void quitLoginPage() {
    }

    private void reportFailure() {
        final TokenResultListener listener = tokenResultListener;
        if (listener == null) {
            return;
        }
        final String result;
        try {
            result = new JSONObject().put("code", CODE_ENV_CHECK_FAIL).put("msg", MSG_ENV_CHECK_FAIL).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(result);
            }
        });
    }
}
