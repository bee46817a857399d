package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body praising a comment (action 1) or taking the praise back (action 0).
 */
public class CommentPraiseParam {

    @SerializedName("commentId")
    private String commentId;
    @SerializedName("action")
    private int action;

    public CommentPraiseParam(String commentId, int action) {
        this.commentId = commentId;
        this.action = action;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getAction() {
        return action;
    }
}
