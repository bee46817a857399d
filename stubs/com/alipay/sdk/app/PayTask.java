/*
 * Stand-in for the Alipay SDK's pay task (com.alipay.sdk.app.PayTask), a payment service that can't be had here.
 * No payment can be made: every order answers unpaid, resultStatus "6001" (the user left the payment).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "payment is not available");
        result.put("result", "");
        return result;
    }
}
