/*
 * Share content made of an image source and optional text, created only through its builder
 * because the constructor is private.
 */
package com.solnovik.exampletest.share;

public class ImageShareContent extends ShareContent {

    private ImageSource2 image;

    public ImageSource2 getImage() {
        return image;
    }

    /**
     * Sets the inherited public text field directly. image stays null if the builder never set it.
     */
    private ImageShareContent(ImageShareContentBuilder builder) {
        this.text = builder.text;
        this.image = builder.image;
    }

    public static class ImageShareContentBuilder {
        private ImageSource2 image;
        private String text;

        public ImageShareContent build() {
            return new ImageShareContent(this);
        }

        public ImageShareContentBuilder setImage(ImageSource2 image) {
            this.image = image;
            return this;
        }

        public ImageShareContentBuilder setText(String text) {
            this.text = text;
            return this;
        }
    }

}
