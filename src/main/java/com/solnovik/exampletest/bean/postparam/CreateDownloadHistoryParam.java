package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body recording a file the user downloaded: its name, its address and what kind of file
 * it is.
 */
public class CreateDownloadHistoryParam {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private DownloadType type;

    public CreateDownloadHistoryParam(String name, String url, DownloadType type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public DownloadType getType() {
        return type;
    }
}
