/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A chat group: id, name, description, owner, admins, members, muted members and settings. Changed through
 * {@link EMGroupManager}.
 */
public class EMGroup {

    final String groupId;
    String groupName;
    String description;
    String owner;
    String announcement = "";
    String extension;
    EMGroupManager.EMGroupStyle style;
    int maxUsers;
    boolean msgBlocked;
    final List<String> admins = new ArrayList<>();
    final List<String> members = new ArrayList<>();
    final Map<String, Long> muted = new LinkedHashMap<>();

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Whether the owner lets members invite others.
     */
    public boolean isMemberAllowToInvite() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite
                || style == EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    /**
     * Whether joining needs the owner's approval or invitation.
     */
    public boolean isMemberOnly() {
        return style != EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    /**
     * Whether the current user has blocked this group's messages.
     */
    public boolean isMsgBlocked() {
        return msgBlocked;
    }

    /**
     * Everyone in the group: the owner, the admins and the members.
     */
    public synchronized List<String> getMembers() {
        List<String> all = new ArrayList<>();
        if (owner != null) {
            all.add(owner);
        }
        all.addAll(admins);
        all.addAll(members);
        return all;
    }

    public synchronized int getMemberCount() {
        return getMembers().size();
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    synchronized boolean contains(String username) {
        return username != null && (username.equals(owner) || admins.contains(username) || members.contains(username));
    }

    synchronized void remove(String username) {
        admins.remove(username);
        members.remove(username);
        muted.remove(username);
    }

    @Override
    public String toString() {
        return groupName;
    }
}
