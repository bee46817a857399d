package com.solnovik.exampletest.bean.common;

/**
 * A member of a group purchase: the group page shows their avatars, and empty places as added
 * placeholders.
 */
public class CompletedGroupUser {

    private String avatar;
    /** 1 for the member who started the group. */
    private int isLeader;
    private String nickName;
    private String userId;
    /** Not in the JSON: true on a placeholder for a place still open. */
    private boolean isAdd;

    public CompletedGroupUser(String avatar, int isLeader, String nickName, String userId) {
        this.avatar = avatar;
        this.isLeader = isLeader;
        this.nickName = nickName;
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
