package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body publishing a comment under an answer or a reply under a comment (parentId is the
 * answer's or the comment's id).
 */
public class PublishCommentParam {

    @SerializedName("content")
    private String content;
    @SerializedName("parentId")
    private String parentId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
