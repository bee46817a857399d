/*
 * Plain-text share content. The builder collects the text, and build passes it to the public
 * constructor.
 */
package com.solnovik.exampletest.share;

public class TextShareContent extends ShareContent {

    /**
     * text stays null if setText was never called on the builder.
     */
    public TextShareContent(TextShareContentBuilder builder) {
        this.text = builder.text;
    }

    public static class TextShareContentBuilder {
        private String text;

        public TextShareContent build() {
            return new TextShareContent(this);
        }

        public TextShareContentBuilder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
