package com.solnovik.exampletest.share;

public class CdShareParamsImage extends BaseShareParams {

    private CdShareImage mImage;

    private CdShareParamsImage(Builder builder) {
        mSimpleText = builder.mSimpleText;
        mImage = builder.mImage;
    }

    public CdShareImage getImage() {
        return mImage;
    }

    public static class Builder {

        private String mSimpleText;

        private CdShareImage mImage;


        public Builder setSimpleText(String simpleText) {
            mSimpleText = simpleText;
            return this;
        }


        public Builder setImage(CdShareImage image) {
            mImage = image;
            return this;
        }

        public CdShareParamsImage build() {
            return new CdShareParamsImage(this);
        }

    }

}
