/*
 * Share parameters for an image with optional text. The private constructor means instances come
 * only from Builder, whose build copies the current text and image. BaseShareHandler routes these
 * to shareImage, and values never set stay null.
 */
package com.solnovik.exampletest.share;

public class CdShareParamsImage extends BaseShareParams {

    private ImageSource2 mImage;

    private CdShareParamsImage(Builder builder) {
        mSimpleText = builder.mSimpleText;
        mImage = builder.mImage;
    }

    public ImageSource2 getImage() {
        return mImage;
    }

    public static class Builder {

        private String mSimpleText;

        private ImageSource2 mImage;


        public Builder setSimpleText(String simpleText) {
            mSimpleText = simpleText;
            return this;
        }


        public Builder setImage(ImageSource2 image) {
            mImage = image;
            return this;
        }

        public CdShareParamsImage build() {
            return new CdShareParamsImage(this);
        }

    }

}
