/*
 * Holder for a web-page share: a target URL, title, content text, thumbnail image and the simple
 * text inherited from BaseShareParams, filled in through the nested Builder. Callers chain Builder
 * setters and then call build(), whose constructor copies each builder field once; afterwards the
 * object offers only getters, so its values can't be changed.
 */
package com.solnovik.exampletest.share;

/**
 * 分享网页
 */

public class CdShareParamsWebPage extends BaseShareParams {

    private String mTitle;
    private String mContent;
    private String mTargetUrl;
    private ImageSource2 mThumb;

    public CdShareParamsWebPage(Builder builder) {
        // mSimpleText is declared in BaseShareParams; any field never set on the builder arrives
        // here as null.
        this.mSimpleText = builder.mSimpleText;
        this.mTitle = builder.mTitle;
        this.mContent = builder.mContent;
        this.mTargetUrl = builder.mTargetUrl;

        this.mSimpleText = builder.mSimpleText;
        this.mThumb = builder.mThumb;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public ImageSource2 getThumb() {
        return mThumb;
    }

    /**
     * Each setter returns the same builder so calls can chain; a later call for the same field
     * overwrites the earlier value.
     */
    public static class Builder {
        private String mSimpleText;
        private String mTitle;
        private String mContent;
        private String mTargetUrl;
        private ImageSource2 mThumb;

        public Builder setSimpleText(String simpleText) {
            mSimpleText = simpleText;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setTargetUrl(String targetUrl) {
            mTargetUrl = targetUrl;
            return this;
        }

        public Builder setThumb(ImageSource2 thumb) {
            mThumb = thumb;
            return this;
        }

        public CdShareParamsWebPage build() {
            return new CdShareParamsWebPage(this);
        }
    }
}
