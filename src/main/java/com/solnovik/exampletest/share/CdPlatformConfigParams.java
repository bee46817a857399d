/*
 * Read-only holder of one platform's app key, app id, secret and redirect URL, filled in through
 * Builder; any value never set stays null. CdShare reads the app id and secret for WeChatFriend
 * and WeChatCircle, and the app key, secret and redirect URL for Sina.
 */
package com.solnovik.exampletest.share;

public class CdPlatformConfigParams {

    private String mAppKey;

    private String mAppId;

    private String mAppSecret;

    private String mRedirectUrl;

    public CdPlatformConfigParams(Builder builder) {
        mAppKey = builder.mAppKey;
        mAppId = builder.mAppId;
        mAppSecret = builder.mAppSecret;
        mRedirectUrl = builder.mRedirectUrl;
    }

    private CdPlatformConfigParams() {
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public static class Builder {
        private String mAppKey;
        private String mAppId;
        private String mAppSecret;
        public String mRedirectUrl;

        public Builder setAppKey(String appKey) {
            mAppKey = appKey;
            return this;
        }

        public Builder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            mAppSecret = appSecret;
            return this;
        }

        public Builder setRedirectUrl(String redirectUrl) {
            mRedirectUrl = redirectUrl;
            return this;
        }

        /**
         * Each build creates a new object from the builder's current values, so one builder can
         * produce several configs that differ by later setter calls.
         */
        public CdPlatformConfigParams build() {
            return new CdPlatformConfigParams(this);
        }
    }

}
