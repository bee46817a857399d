package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body following a topic (isFocus 1) or no longer following it (isFocus 0).
 */
public class FollowTopicParam {

    @SerializedName("id")
    private String id;
    @SerializedName("isFocus")
    private int isFocus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }
}
