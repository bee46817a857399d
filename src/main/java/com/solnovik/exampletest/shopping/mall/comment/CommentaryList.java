/*
 * Wraps a page of reviews: the list of CommentaryData plus two separate counters, one for reviews
 * with images and one for follow-up reviews.
 */
package com.solnovik.exampletest.shopping.mall.comment;

import java.util.List;

public class CommentaryList {

    private int hasImageCount;

    public int getHasImageCount() {
        return hasImageCount;
    }

    public void setHasImageCount(int hasImageCount) {
        this.hasImageCount = hasImageCount;
    }





    private int appendCount;
    /**
     * The counters are set on their own and are never checked against this list's size; the getter
     * hands back the same list reference.
     */
    private List<CommentaryData> commentaryList;

    public int getAppendCount() {
        return appendCount;
    }

    public void setAppendCount(int appendCount) {
        this.appendCount = appendCount;
    }

    public List<CommentaryData> getCommentaryList() {
        return commentaryList;
    }

    public void setCommentaryList(List<CommentaryData> commentaryList) {
        this.commentaryList = commentaryList;
    }
}
