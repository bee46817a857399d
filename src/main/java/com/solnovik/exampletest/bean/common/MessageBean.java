package com.solnovik.exampletest.bean.common;

/**
 * A message sent to the user. payload holds the target of the message as a BannerInformation
 * JSON text, or nothing for a plain text message.
 */
public class MessageBean {

    private String id;
    private String title;
    private String content;
    private String payload;
    /** Epoch milliseconds. */
    private long createTime;
    /** 1 once the user has read it. */
    private int isRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPayload() {
        return payload;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
