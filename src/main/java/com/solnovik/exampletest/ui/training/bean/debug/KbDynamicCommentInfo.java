package com.solnovik.exampletest.ui.training.bean.debug;

import java.util.List;

/**
 * One post of a user's activity feed: author, tag, time (milliseconds), text, pictures, praise count
 * and the replies under it.
 */
public class KbDynamicCommentInfo {

    private String imageUrl;
    private String nickName;
    private String tag;
    private long time;
    private String dynamicInfo;
    private List<String> images;
    private int praise;
    private List<Dynamic> dynamicList;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public String getDynamicInfo() {
        return dynamicInfo;
    }

    public List<String> getImages() {
        return images;
    }

    public int getPraise() {
        return praise;
    }

    public List<Dynamic> getDynamicList() {
        return dynamicList;
    }
}
