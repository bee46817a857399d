/*
 * Holds the content of a web-link share. The nested Builder collects subtitle, title, description,
 * URL and thumbnail, and build() passes itself to the constructor, which copies those values in.
 * The subtitle goes into the text field inherited from ShareContent, and the other values get
 * their own getters.
 */
package com.solnovik.exampletest.share;

public class ShareWeb extends ShareContent {
    private String description, url;
    private ImageSource2 thumb;
    private String title;

    /**
     * Reads the builder's private fields directly, and any of them may be null because no setter
     * checks its argument. Setting a builder field after construction does not change this
     * object's copied values.
     */
    public ShareWeb(Builder builder) {
        this.text = builder .subtitle;
        this.title = builder.title;
        this.description = builder.description;
        this.url = builder.url;
        this.text = builder.subtitle;
        this.thumb = builder.thumb;
        builder.setSubtitle(builder.subtitle)
                .setTitle(builder.title)
                .setDescription(builder.description)
                .setUrl(builder.url)
                .setThumb(builder.thumb);
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public ImageSource2 getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter returns the same builder so calls can be chained before build(). Calling build()
     * again makes a new ShareWeb from the builder's current values.
     */
    public static class Builder {
        private String subtitle;
        private String title;
        private String description;
        private String url;
        private ImageSource2 thumb;

        public ShareWeb build() {
            return new ShareWeb(this);
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setThumb(ImageSource2 thumb) {
            this.thumb = thumb;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
