/*
 * Share settings built through Builder and copied by CdShare into the library's config: whether
 * fetching user info needs auth, whether the share edit screen opens, and the Sina auth type. Both
 * flags default to false and the auth type to 0, which matches neither AUTH_TYPE_SSO nor
 * AUTH_TYPE_WEBVIEW unless setSinaAuthType is called.
 */
package com.solnovik.exampletest.share;

public class CdShareConfig {

    /**
     * Values meant for setSinaAuthType; CdShare passes the chosen int to
     * UMShareConfig.setSinaAuthType unchanged.
     */
    public static final int AUTH_TYPE_SSO = 1;
    public static final int AUTH_TYPE_WEBVIEW = 2;

    private boolean mIsNeedAuthOnGetUserInfo = false;

    private boolean mIsOpenShareEditActivity = false;

    private int mSinaAuthType;

    public CdShareConfig(Builder builder) {
        mIsNeedAuthOnGetUserInfo = builder.mIsNeedAuthOnGetUserInfo;
        mIsOpenShareEditActivity = builder.mIsOpenShareEditActivity;
        mSinaAuthType = builder.mSinaAuthType;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return mIsNeedAuthOnGetUserInfo;
    }

    public boolean isOpenShareEditActivity() {
        return mIsOpenShareEditActivity;
    }

    public int getSinaAuthType() {
        return mSinaAuthType;
    }

    public static class Builder {

        private boolean mIsNeedAuthOnGetUserInfo = false;

        private boolean mIsOpenShareEditActivity = false;

        private int mSinaAuthType;

        public Builder setNeedAuthOnGetUserInfo(boolean isNeedAuthOnGetUserInfo) {
            mIsNeedAuthOnGetUserInfo = isNeedAuthOnGetUserInfo;
            return this;
        }

        public Builder setOpenShareEditActivity(boolean isOpenShareEditActivity) {
            mIsOpenShareEditActivity = isOpenShareEditActivity;
            return this;
        }


        public Builder setSinaAuthType(int sinaAuthType) {
            mSinaAuthType = sinaAuthType;
            return this;
        }

        /**
         * Copies the builder's current values into a new config, so the builder can be changed and
         * built again without affecting earlier results.
         */
        public CdShareConfig build() {
            return new CdShareConfig(this);
        }


    }

}
