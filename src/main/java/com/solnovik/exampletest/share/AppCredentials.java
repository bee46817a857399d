/*
 * Holds one share platform's app id, key, secret and redirect URL, filled through the nested
 * builder and exposed only through getters. Each platform uses only some fields: ShareManager
 * reads the id and secret for the WeChat entries, and the key, secret and redirect URL for Sina.
 */
package com.solnovik.exampletest.share;

public class AppCredentials {
    private String appId;
    private String appKey;
    private String appSecret;
    private String redirectUrl;

    private AppCredentials() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    /**
     * Copies the builder's fields at call time, so later setter calls on the builder do not change
     * an instance already built. Fields never set stay null.
     */
    public AppCredentials(AppCredentialsBuilder builder) {
        this.appKey = builder.appKey;
        this.appId = builder.appId;
        this.appSecret = builder.appSecret;
        this.redirectUrl = builder.redirectUrl;
    }

    public static class AppCredentialsBuilder {
        private String appId;
        private String appKey;
        private String appSecret;
        /**
         * Unlike the other builder fields, this one is public, so it can also be assigned directly
         * without setRedirectUrl.
         */
        public String redirectUrl;

        public AppCredentials build() {
            return new AppCredentials(this);
        }

        public AppCredentialsBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AppCredentialsBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public AppCredentialsBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public AppCredentialsBuilder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }
    }
}
