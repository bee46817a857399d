/*
 * Holds one friend or group notice as plain mutable fields with getters and setters and no logic
 * of its own. Every field starts at its Java default, null or 0, until its setter is called.
 * Fields that a kind of notice does not use simply stay unset.
 */
package com.solnovik.exampletest.ui.friend.activity.huanxing.domain;

/**
 * A friend request or group notice received or answered by the current user.
 */
public class FriendInviteMessage {

    /**
     * By name the constants fall into three sets: those with no prefix, the GROUPINVITATION ones,
     * and the MULTI_DEVICE ones, which split into CONTACT and GROUP kinds.
     */
    public enum InviteStatus {
        BEINVITEED, BEREFUSED, BEAGREED, BEAPPLYED, AGREED, REFUSED,
        GROUPINVITATION, GROUPINVITATION_ACCEPTED, GROUPINVITATION_DECLINED,
        MULTI_DEVICE_CONTACT_ADD, MULTI_DEVICE_CONTACT_BAN, MULTI_DEVICE_CONTACT_ALLOW,
        MULTI_DEVICE_CONTACT_ACCEPT, MULTI_DEVICE_CONTACT_DECLINE,
        MULTI_DEVICE_GROUP_CREATE, MULTI_DEVICE_GROUP_DESTROY, MULTI_DEVICE_GROUP_JOIN, MULTI_DEVICE_GROUP_LEAVE,
        MULTI_DEVICE_GROUP_APPLY, MULTI_DEVICE_GROUP_APPLY_ACCEPT, MULTI_DEVICE_GROUP_APPLY_DECLINE,
        MULTI_DEVICE_GROUP_INVITE, MULTI_DEVICE_GROUP_INVITE_ACCEPT, MULTI_DEVICE_GROUP_INVITE_DECLINE,
        MULTI_DEVICE_GROUP_KICK, MULTI_DEVICE_GROUP_BAN, MULTI_DEVICE_GROUP_ALLOW, MULTI_DEVICE_GROUP_BLOCK,
        MULTI_DEVICE_GROUP_UNBLOCK, MULTI_DEVICE_GROUP_ASSIGN_OWNER, MULTI_DEVICE_GROUP_ADD_ADMIN,
        MULTI_DEVICE_GROUP_REMOVE_ADMIN, MULTI_DEVICE_GROUP_ADD_MUTE, MULTI_DEVICE_GROUP_REMOVE_MUTE
    }

    private String from;
    /**
     * time has no unit set here and is 0 until setTime is called.
     */
    private long time;
    private String reason;
    /**
     * status starts null, and a switch on a null enum throws NullPointerException, so callers that
     * switch on getStatus must check for a status that was never set.
     */
    private InviteStatus status;
    private String groupId;
    private String groupName;
    private String groupInviter;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public InviteStatus getStatus() {
        return status;
    }

    public void setStatus(InviteStatus status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupInviter() {
        return groupInviter;
    }

    public void setGroupInviter(String groupInviter) {
        this.groupInviter = groupInviter;
    }
}
