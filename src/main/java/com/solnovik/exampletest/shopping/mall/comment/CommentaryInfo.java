package com.solnovik.exampletest.shopping.mall.comment;

import java.util.List;

/**
 * A comment's text, time and pictures (CommentaryData.commentary and .appendCommentary); reviewDay is the
 * number of days after the first comment that an appended one was written.
 */
public class CommentaryInfo {
    private String commentTime;
    private String content;
    private List<String> subImages;
    private int reviewDay;

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }

    public List<String> getSubImages() {
        return subImages;
    }

    public int getReviewDay() {
        return reviewDay;
    }
}
