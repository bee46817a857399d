package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body changing the text of a tip. A null content is left out of the body.
 */
public class UpdateNoteTipParam {

    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;

    public UpdateNoteTipParam(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
