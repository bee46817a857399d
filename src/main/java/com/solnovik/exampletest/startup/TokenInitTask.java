/*
 * Startup task that, after privacy consent, asks the OCR SDK for an access token using an API key
 * and a secret key. The request is asynchronous: the result arrives in the listener and is only
 * logged, so nothing here stores the token or waits for it.
 */
package com.solnovik.exampletest.startup;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import lib.auth.client.AuthClient;

public class TokenInitTask extends BaseTask {
    private AuthClient tokenClient;

    @Override
    public void run() {
        if (AppPrefs.isAllowPrivacy()) {
            fetchToken();
        }
    }

    public static void fetchToken() {
        OCR.getInstance(AppApplication.getContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken tokenResult) {
                LogUtils.d("AppApplication", "获取成功");
            }

            @Override
            public void onError(OCRError exception) {
                // A failure is printed and logged with its error message but is not retried.
                exception.printStackTrace();
                LogUtils.d("AppApplication", "获取失败：msg == " + exception.getMessage());
            }
        }, AppApplication.getContext(),  "YOUR_API_KEY","YOUR_SECRET_KEY");
    }
}
