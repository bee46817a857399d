/*
 * Holds the share SDK options: authorize before fetching user info, open the share edit screen,
 * and the Sina auth type. The options are built through ShareConfigBuilder and copied into the
 * SDK's own config by ShareManager.
 */
package com.solnovik.exampletest.share;

public class ShareConfig {
    /**
     * Intended values for setSinaAuthType; ShareManager passes the chosen one to the SDK
     * unchanged.
     */
    public static final int AUTH_TYPE_SSO = 1;
    public static final int AUTH_TYPE_WEB = 2;

    private boolean needAuthOnGetUserInfo = false;
    private boolean openShareEditActivity = false;
    /**
     * Stays 0, which matches neither constant, when the builder's setter is never called.
     */
    private int sinaAuthType;

    public ShareConfig(ShareConfigBuilder builder) {
        needAuthOnGetUserInfo = builder.needAuthOnGetUserInfo;
        openShareEditActivity = builder.openShareEditActivity;
        sinaAuthType = builder.sinaAuthType;
    }

    public int getSinaAuthType() {
        return sinaAuthType;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }

    public boolean isOpenShareEditActivity() {
        return openShareEditActivity;
    }

    public static class ShareConfigBuilder {
        private boolean needAuthOnGetUserInfo = false;
        private boolean openShareEditActivity = false;
        private int sinaAuthType;

        public ShareConfig build() {
            return new ShareConfig(this);
        }

        public ShareConfigBuilder setNeedAuthOnGetUserInfo(boolean needAuthOnGetUserInfo) {
            this.needAuthOnGetUserInfo = needAuthOnGetUserInfo;
            return this;
        }

        public ShareConfigBuilder setOpenShareEditActivity(boolean openShareEditActivity) {
            this.openShareEditActivity = openShareEditActivity;
            return this;
        }

        public ShareConfigBuilder setSinaAuthType(int type) {
            this.sinaAuthType = type;
            return this;
        }
    }
}
