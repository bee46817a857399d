/*
 * Share parameters that hold only plain text, built through Builder; BaseShareHandler routes them
 * to shareText, and text never set stays null.
 */
package com.solnovik.exampletest.share;

public class CdShareParamsText extends BaseShareParams {

    public CdShareParamsText(Builder builder) {
        mSimpleText = builder.mSimpleText;
    }

    public static class Builder {

        private String mSimpleText;

        public Builder setSimpleText(String simpleText) {
            mSimpleText = simpleText;
            return this;
        }

        public CdShareParamsText build() {
            return new CdShareParamsText(this);
        }

    }

}
