/*
 * Stand-in for the Aliyun phone number authentication SDK (one-key login, package com.mobile.auth.gatewayauth):
 * not the library itself, a small working replacement with the members that the app calls. One-key login needs a
 * SIM card, cellular data and the carrier's gateway, none of which is here, and it is not rebuilt: the environment
 * check fails, so every token request ends in onTokenFailed and the app takes its SMS-code login instead.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * The look of the login page, built with {@link Builder}.
 */
public class AuthUIConfig {
    private final boolean lightColor;
    private final int navColor;
    private final String navText;
    private final int navTextColor;
    private final int navTextSizeDp;
    private final Drawable navReturnImgDrawable;
    private final Drawable logoImgDrawable;
    private final String switchAccText;
    private final String appPrivacyOneName;
    private final String appPrivacyOneUrl;
    private final String appPrivacyTwoName;
    private final String appPrivacyTwoUrl;
    private final String vendorPrivacyPrefix;
    private final String vendorPrivacySuffix;
    private final int webNavColor;
    private final int webNavTextColor;

    private AuthUIConfig(Builder builder) {
        lightColor = builder.lightColor;
        navColor = builder.navColor;
        navText = builder.navText;
        navTextColor = builder.navTextColor;
        navTextSizeDp = builder.navTextSizeDp;
        navReturnImgDrawable = builder.navReturnImgDrawable;
        logoImgDrawable = builder.logoImgDrawable;
        switchAccText = builder.switchAccText;
        appPrivacyOneName = builder.appPrivacyOneName;
        appPrivacyOneUrl = builder.appPrivacyOneUrl;
        appPrivacyTwoName = builder.appPrivacyTwoName;
        appPrivacyTwoUrl = builder.appPrivacyTwoUrl;
        vendorPrivacyPrefix = builder.vendorPrivacyPrefix;
        vendorPrivacySuffix = builder.vendorPrivacySuffix;
        webNavColor = builder.webNavColor;
        webNavTextColor = builder.webNavTextColor;
    }

    public static class Builder {
        private boolean lightColor;
        private int navColor;
        private String navText;
        private int navTextColor;
        private int navTextSizeDp;
        private Drawable navReturnImgDrawable;
        private Drawable logoImgDrawable;
        private String switchAccText;
        private String appPrivacyOneName;
        private String appPrivacyOneUrl;
        private String appPrivacyTwoName;
        private String appPrivacyTwoUrl;
        private String vendorPrivacyPrefix;
        private String vendorPrivacySuffix;
        private int webNavColor;
        private int webNavTextColor;

        /** Dark status bar icons on a light page. */
        public Builder setLightColor(boolean lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        public Builder setNavColor(int color) {
            this.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            this.navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            this.navTextColor = color;
            return this;
        }

        public Builder setNavTextSizeDp(int size) {
            this.navTextSizeDp = size;
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            this.navReturnImgDrawable = drawable;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            this.logoImgDrawable = drawable;
            return this;
        }

        /** The text of the link to the other login methods. */
        public Builder setSwitchAccText(String text) {
            this.switchAccText = text;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            this.appPrivacyOneName = name;
            this.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            this.appPrivacyTwoName = name;
            this.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            this.vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            this.vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setWebNavColor(int color) {
            this.webNavColor = color;
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            this.webNavTextColor = color;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
