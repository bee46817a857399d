/*
 * Holds one product review as a plain data object: the first review and an optional follow-up
 * review, each a CommentaryInfo, plus the review id, product item name, star score, like flag and
 * counts, read count and the reviewing user. Every accessor only stores or returns its field, with
 * no checks or derived values.
 */
package com.solnovik.exampletest.shopping.mall.comment;

import com.solnovik.exampletest.ui.training.bean.CommitUserInfo;

public class CommentaryData {

    /**
     * Follow-up review, kept apart from the first review in commentary; it stays null until set.
     */
    private CommentaryInfo appendCommentary;
    private CommentaryInfo commentary;
    private int commentaryId;
    private String productItemName;
    /**
     * No range is enforced, so whatever score a caller sets is returned unchanged.
     */
    private int star;
    private boolean isLike;
    private int likeCount;
    private int readCount;

    private CommitUserInfo user;

    public CommentaryInfo getAppendCommentary() {
        return appendCommentary;
    }

    public void setAppendCommentary(CommentaryInfo appendCommentary) {
        this.appendCommentary = appendCommentary;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public void setProductItemName(String productItemName) {
        this.productItemName = productItemName;
    }



    public int getCommentaryId() {
        return commentaryId;
    }

    public void setCommentaryId(int commentaryId) {
        this.commentaryId = commentaryId;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * The accessor pair is isIsLike/setIsLike, so bean tools that infer names from accessors see a
     * property named isLike.
     */
    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public CommitUserInfo getUser() {
        return user;
    }

    public void setUser(CommitUserInfo user) {
        this.user = user;
    }

    public CommentaryInfo getCommentary() {
        return commentary;
    }

    public void setCommentary(CommentaryInfo commentary) {
        this.commentary = commentary;
    }
}
