/*
 * Each call to pay starts its own thread, runs Alipay's task there and posts the status to a
 * static main-looper handler. The caller's callback receives the status there. Instances come from
 * the nested builder.
 */
package com.solnovik.exampletest.utils.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands an order string to Alipay's pay task off the main thread and reports its resultStatus
 * ("9000" is paid) back on the main thread.
 */
public class AliPayHelper {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private AliPayHelper() {
    }

    public void pay(final Activity activity, final String orderInfo, final AliPayCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until Alipay returns, which is why it runs on a worker thread. The
                // true argument asks Alipay to show its loading view.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result == null ? null : result.get("resultStatus");
                // A missing result map or status becomes "", so the callback gets no null.
                final String resultStatus = status == null ? "" : status;
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, so the callback may update views directly.
                        callback.onResult(resultStatus);
                    }
                });
            }
        }).start();
    }

    public static class AliPayBuilder {

        public AliPayHelper build() {
            return new AliPayHelper();
        }
    }

    public interface AliPayCallback {

        void onResult(String resultStatus);
    }
}
