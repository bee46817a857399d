/*
 * Holds the fields of a WeChat Pay request and sends them to the WeChat app through the open SDK.
 * A caller fills a PayParams with chained setters and calls build(), which is the only way to get
 * a helper because the constructor is private. Either pay() or sendPay() then creates and
 * registers an IWXAPI, stores it in the shared api field, and sends a PayReq from a newly started
 * thread. pay() makes its own nonce, timestamp and MD5 signature from the merchant key, while
 * sendPay() sends the stored nonce, timestamp and sign as they are.
 */
package com.solnovik.exampletest.utils.wxpay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solnovik.exampletest.utils.ToastUtils2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public class WxPayHelper {
    private IWXAPI api;

    /**
     * Setters return this so calls can be chained. build() hands this same object to the helper
     * rather than a copy, so setter calls made after build() change what a later pay or sendPay
     * sends.
     */
    public static class PayParams {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;

        /**
         * The private constructor makes this the only way to create a WxPayHelper.
         */
        public WxPayHelper build() {
            return new WxPayHelper(this);
        }

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public PayParams setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public PayParams setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public PayParams setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public PayParams setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public PayParams setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public PayParams setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public PayParams setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }
    }

    /**
     * Set once by the constructor and read from the worker thread when a payment is sent.
     */
    private PayParams params;

    /**
     * @param context 上下文
     * @param appId   appId
     * @param key     key是微信商户支付时，用来加密的，与微信后台设置的api密钥是一样的。
     */
    public void pay(Context context, final String appId, final String key) {
        // A new API object is created and registered on every call and replaces the one in the api
        // field.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // TextUtils.isEmpty is true for both null and "", so a missing appId, partnerId or
                // prepayId ends the thread without sending anything or telling the caller.
                if (TextUtils.isEmpty(params.getAppId())
                        || TextUtils.isEmpty(params.getPartnerId())
                        || TextUtils.isEmpty(params.getPrepayId())) {
                    return;
                }
                PayReq req = new PayReq();

                req.appId = params.getAppId();
                req.partnerId = params.getPartnerId();
                req.prepayId = params.getPrepayId();
                req.packageValue = "Sign=WXPay";
                // The stored nonceStr and timeStamp are ignored here; fresh values are generated
                // so they match the signature computed below.
                req.nonceStr = createNonceStr();
                req.timeStamp = String.valueOf(createTimeStamp());
                req.sign = params.getSign();

                // Insertion order is the signing order, and the keys are added already sorted
                // (appid, noncestr, package, partnerid, prepayid, timestamp), so no sort step is
                // needed.
                LinkedHashMap<String, String> signParams = new LinkedHashMap<>();
                signParams.put("appid", req.appId);
                signParams.put("noncestr", req.nonceStr);
                signParams.put("package", req.packageValue);
                signParams.put("partnerid", req.partnerId);
                signParams.put("prepayid", req.prepayId);
                signParams.put("timestamp", req.timeStamp);

                // This replaces the sign copied from params two statements earlier.
                req.sign = createSign(signParams, key);

                api.sendReq(req);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void sendPay(final Context cx, String appid) {
        // When the app is not found, a centred toast is shown and no API object is created.
        if (!isWeChatInstalled(cx)) {
            ToastUtils2.showCenterToast("您未安装微信");
            return;
        }

        api = WXAPIFactory.createWXAPI(cx, null);
        api.registerApp(appid);

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Unlike pay(), this performs no empty-field check and no signing, so params must
                // already carry a nonce, timestamp and sign that match each other.
                PayReq request = new PayReq();
                request.appId = params.getAppId();
                request.partnerId = params.getPartnerId();
                request.prepayId = params.getPrepayId();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = params.getNonceStr();
                request.timeStamp = params.getTimeStamp();
                request.sign = params.getSign();

                String log = "run: " + request.appId + request.nonceStr + request.sign;

                api.sendReq(request);
            }
        };

        Thread thread = new Thread(payRunnable);
        thread.start();

    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeChatInstalled(Context cx) {
        // The SDK check runs first. If it reports false, the installed package list is scanned
        // instead.
        IWXAPI api = WXAPIFactory.createWXAPI(cx, "Your WeChat AppId");
        if (api.isWXAppInstalled()) {
            return true;
        }

        final PackageManager packageManager = cx.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // The comparison ignores case.
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private WxPayHelper(PayParams params) {
        this.params = params;
    }

    /* 获取随机参数 */
    private String createNonceStr() {
        // 16 random bytes are hashed, so the nonce is always 32 lowercase hex characters.
        byte[] seed = new byte[16];
        new SecureRandom().nextBytes(seed);
        return md5(seed);
    }

    /* 获取时间戳 */
    private long createTimeStamp() {
        // Converts milliseconds to whole seconds by integer division, for example 1234567890 ms
        // becomes 1234567.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Returns the MD5 digest as lowercase hex. It returns null if MessageDigest throws.
     */
    private String md5(byte[] source) {
        char sHexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(source);
            byte[] b = digest.digest();
            char[] str = new char[b.length * 2];
            int k = 0;
            for (int i = 0; i < b.length; i++) {
                byte byte0 = b[i];
                // The byte is promoted to int with sign extension, and the & 0xf mask keeps only
                // the high nibble. For example, byte 0xFF (-1) gives 0x0FFFFFFF & 0xf = 15,
                // written as 'f', and byte 0x3C gives the pair "3c".
                str[k++] = sHexDigits[byte0 >>> 4 & 0xf];
                str[k++] = sHexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 生成签名
     *
     * @param paramsMap Key值按照升序排列，不需要排序
     * @param key       商户 key
     * @return 签名
     */
    private String createSign(LinkedHashMap<String, String> paramsMap, String key) {
        // Builds "appid=A&noncestr=N&package=P&partnerid=R&prepayid=Q&timestamp=T&key=K" from the
        // map in iteration order, then takes its MD5 and upper-cases the hex. A null value is
        // appended as the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> item : paramsMap.entrySet()) {
            stringBuilder.append(item.getKey());
            stringBuilder.append('=');
            stringBuilder.append(item.getValue());
            stringBuilder.append('&');
        }
        stringBuilder.append("key=");
        stringBuilder.append(key);
        String sign = md5(stringBuilder.toString().getBytes()).toUpperCase();
        return sign;
    }
}
