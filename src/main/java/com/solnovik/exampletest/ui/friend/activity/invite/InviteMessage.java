/*
 * Plain holder for one invitation entry. It holds the sender's user name and nick name, a group
 * name, an avatar address, an unread count, a reason text, a status and a timestamp, each read and
 * written through its own getter and setter. InviteStatus lists the states such an entry can take.
 */
package com.solnovik.exampletest.ui.friend.activity.invite;

/**
 * 邀请消息对象
 */
public class InviteMessage {

    /** 发起方的用户名 */
    private String userName;
    /** 昵称 */
    private String nickName;
    /** 群组名 */
    private String groupName;
    /** 头像地址 */
    private String avatarUrl;
    /** 未读条数 */
    private int unreadCount;
    /** 附带的说明文字 */
    private String reason;
    /** 当前邀请状态 */
    private InviteStatus status;
    /** 时间戳 */
    private long timestamp;

    /**
     * No setter checks its input. Until a setter runs, the strings and status are null, and
     * unreadCount and timestamp are zero.
     */
    public String getUserName() { return userName; }
    public String getNickName() { return nickName; }
    public String getGroupName() { return groupName; }
    public String getAvatarUrl() { return avatarUrl; }
    public int getUnreadCount() { return unreadCount; }
    public String getReason() { return reason; }
    public InviteStatus getStatus() { return status; }
    public long getTimestamp() { return timestamp; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }
    public void setReason(String reason) { this.reason = reason; }
    public void setStatus(InviteStatus status) { this.status = status; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    /**
     * 邀请状态
     */
    public static enum InviteStatus {
        /**
         * ordinal() follows declaration order, so adding a constant anywhere but the end changes
         * the ordinal of every later one.
         */
        BEINVITEED,
        BEREFUSED,
        BEAGREED,
        BEAPPLYED,

        AGREED,
        REFUSED,

        GROUPINVITATION,
        GROUPINVITATION_ACCEPTED,
        GROUPINVITATION_DECLINED,

        /**
         * The last 25 constants all start with MULTI_DEVICE: five for contacts, then twenty for
         * groups.
         */
        MULTI_DEVICE_CONTACT_ACCEPT,
        MULTI_DEVICE_CONTACT_DECLINE,
        MULTI_DEVICE_CONTACT_ADD,
        MULTI_DEVICE_CONTACT_BAN,
        MULTI_DEVICE_CONTACT_ALLOW,
        MULTI_DEVICE_GROUP_CREATE,
        MULTI_DEVICE_GROUP_DESTROY,
        MULTI_DEVICE_GROUP_JOIN,
        MULTI_DEVICE_GROUP_LEAVE,
        MULTI_DEVICE_GROUP_APPLY,
        MULTI_DEVICE_GROUP_APPLY_ACCEPT,
        MULTI_DEVICE_GROUP_APPLY_DECLINE,
        MULTI_DEVICE_GROUP_INVITE,
        MULTI_DEVICE_GROUP_INVITE_ACCEPT,
        MULTI_DEVICE_GROUP_INVITE_DECLINE,
        MULTI_DEVICE_GROUP_KICK,
        MULTI_DEVICE_GROUP_BAN,
        MULTI_DEVICE_GROUP_ALLOW,
        MULTI_DEVICE_GROUP_BLOCK,
        MULTI_DEVICE_GROUP_UNBLOCK,
        MULTI_DEVICE_GROUP_ASSIGN_OWNER,
        MULTI_DEVICE_GROUP_ADD_ADMIN,
        MULTI_DEVICE_GROUP_REMOVE_ADMIN,
        MULTI_DEVICE_GROUP_ADD_MUTE,
        MULTI_DEVICE_GROUP_REMOVE_MUTE
    }
}
