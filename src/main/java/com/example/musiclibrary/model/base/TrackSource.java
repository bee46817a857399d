package com.example.musiclibrary.model.base;

/**
 * One playable track: where its audio is.
 */
public class TrackSource {

    /**
     * An http, https or ftp URL, or a local file path.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
