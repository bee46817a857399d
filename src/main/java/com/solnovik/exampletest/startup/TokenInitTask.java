package com.solnovik.exampletest.startup;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;

import lib.auth.client.AuthClient;
import lib.token.sdk.api.ResultListener;
import lib.token.sdk.api.TokenClient;
import lib.token.sdk.api.exception.TokenException;
import lib.token.sdk.api.model.AccessToken;

public class TokenInitTask extends BaseTask {
    private AuthClient tokenClient;

    @Override
    public void run() {
        // No token is requested before privacy is allowed.
        if (AppPrefs.isAllowPrivacy()) {
            fetchToken();
        }
    }

    /**
     * Requests an access token once. Success is only logged and the token is not kept here. A
     * failure is logged and not retried.
     */
    public static void fetchToken() {
        TokenClient.getInstance(AppApplication.getContext()).initAccessToken(new ResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken tokenResult) {
                LogUtils.d("AppApplication", "获取成功");
            }

            @Override
            public void onError(TokenException exception) {
                exception.printStackTrace();
                LogUtils.d("AppApplication", "获取失败：msg == " + exception.getMessage());
            }
        }, AppApplication.getContext(),  "YOUR_API_KEY","YOUR_SECRET_KEY");
    }
}
