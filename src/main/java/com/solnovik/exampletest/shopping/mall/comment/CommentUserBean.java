package com.solnovik.exampletest.shopping.mall.comment;

/**
 * The commenting user of a goods' comment (CommentaryData.user): avatar, nickname, title and level.
 */
public class CommentUserBean {
    private String headImage;
    private String nickname;
    private String heading;
    private int level;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeading() {
        return heading;
    }

    public int getLevel() {
        return level;
    }
}
