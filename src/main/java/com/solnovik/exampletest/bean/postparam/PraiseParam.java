package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body praising an answer (action 1) or taking the praise back (action 0). The answer's id
 * goes in commentId.
 */
public class PraiseParam {

    @SerializedName("commentId")
    private String commentId;
    @SerializedName("action")
    private int action;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
