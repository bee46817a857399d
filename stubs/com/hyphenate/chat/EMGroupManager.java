/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates and changes groups, kept in memory. The blocking calls and their async forms need a logged-in user
 * ({@link EMError#USER_NOT_LOGIN} otherwise) and a group this process knows ({@link EMError#GROUP_INVALID_ID}
 * otherwise: groups made elsewhere live only on the real server). The async calls do the same work as the blocking ones and answer their callback
 * on the caller's thread. The group change listeners are only kept: no one else changes the groups here.
 */
public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new ArrayList<>();
    private long lastId;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * The group with the given id, or null.
     */
    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /**
     * The groups the current user is in.
     */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> joined = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.contains(client.getCurrentUser())) {
                joined.add(group);
            }
        }
        return joined;
    }

    /**
     * Groups are already held in memory; nothing to load.
     */
    public void loadAllGroups() {
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        checkLogin();
        return getAllGroups();
    }

    /**
     * The reason argument is ignored in this stub. In the real SDK it is the message sent with the
     * invitations to the initial members.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                               EMGroupOptions option) throws HyphenateException {
        checkLogin();
        synchronized (this) {
            // Group ids here come from the clock. The max with lastId + 1 keeps two groups made in
            // the same millisecond from sharing an id. In the real SDK the server assigns the id.
            lastId = Math.max(lastId + 1, System.currentTimeMillis());
            EMGroup group = new EMGroup(String.valueOf(lastId));
            group.groupName = groupName;
            group.description = desc;
            group.owner = client.getCurrentUser();
            group.style = option.style;
            group.maxUsers = option.maxUsers;
            group.extension = option.extField;
            addMembers(group, allMembers);
            groups.put(group.groupId, group);
            return group;
        }
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(createGroup(groupName, desc, allMembers, reason, option));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * There is no owner check in this stub: any logged-in user can destroy a group this process
     * knows. The real server allows only the owner to do this.
     */
    public void destroyGroup(String groupId) throws HyphenateException {
        find(groupId);
        synchronized (this) {
            groups.remove(groupId);
        }
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        try {
            destroyGroup(groupId);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * There is no maxUsers check in this stub, so a group can grow past the limit set at creation.
     * The real server refuses members beyond it.
     */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (this) {
            addMembers(group, newMembers);
        }
    }

    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callback) {
        try {
            addUsersToGroup(groupId, newMembers);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * Invites users; with no other side here to accept, they join at once.
     */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        addUsersToGroup(groupId, beInvitedUsernames);
    }

    public void asyncInviteUser(String groupId, String[] beInvitedUsernames, String reason, EMCallBack callback) {
        try {
            inviteUser(groupId, beInvitedUsernames, reason);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (this) {
            group.remove(username);
        }
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        try {
            removeUserFromGroup(groupId, username);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * Joins a group this process knows.
     */
    public void joinGroup(String groupId) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (this) {
            addMembers(group, new String[]{client.getCurrentUser()});
        }
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        try {
            joinGroup(groupId);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * Leaves a group. The owner can't leave: it has to hand the group over or destroy it.
     */
    public void leaveGroup(String groupId) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (this) {
            if (client.getCurrentUser().equals(group.owner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner can't leave the group");
            }
            group.remove(client.getCurrentUser());
        }
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        try {
            leaveGroup(groupId);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * This stub does not check that the current user is the owner or an admin. The real server
     * refuses such changes from plain members.
     */
    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        find(groupId).groupName = changedGroupName;
    }

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        try {
            changeGroupName(groupId, changedGroupName);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void changeGroupDescription(String groupId, String desc) throws HyphenateException {
        find(groupId).description = desc;
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        find(groupId).announcement = announcement;
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callback) {
        try {
            updateGroupAnnouncement(groupId, announcement);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        return find(groupId).announcement;
    }

    public EMGroup updateGroupExtension(String groupId, String extension) throws HyphenateException {
        EMGroup group = find(groupId);
        group.extension = extension;
        return group;
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        find(groupId).msgBlocked = true;
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        find(groupId).msgBlocked = false;
    }

    /**
     * One page of the members who are neither owner nor admin; the cursor is where the next page starts.
     */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize)
            throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (group) {
            int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
            int end = Math.min(group.members.size(), start + pageSize);
            List<String> page = new ArrayList<>(group.members.subList(Math.min(start, end), end));
            return new EMCursorResult<>(page, end < group.members.size() ? String.valueOf(end) : "");
        }
    }

    /**
     * Hands the group to another member; the old owner stays as a member.
     */
    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (group) {
            String oldOwner = group.owner;
            group.remove(newOwner);
            group.owner = newOwner;
            if (oldOwner != null) {
                group.members.add(0, oldOwner);
            }
        }
        return group;
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(changeOwner(groupId, newOwner));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public EMGroup addGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (group) {
            if (group.members.remove(admin)) {
                group.admins.add(admin);
            }
        }
        return group;
    }

    public void asyncAddGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(addGroupAdmin(groupId, admin));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public EMGroup removeGroupAdmin(String groupId, String admin) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (group) {
            if (group.admins.remove(admin)) {
                group.members.add(admin);
            }
        }
        return group;
    }

    public void asyncRemoveGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(removeGroupAdmin(groupId, admin));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * Mutes members for duration milliseconds.
     */
    public EMGroup muteGroupMembers(String groupId, List<String> muteMembers, long duration) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (group) {
            long expiry = System.currentTimeMillis() + duration;
            for (String member : muteMembers) {
                group.muted.put(member, expiry);
            }
        }
        return group;
    }

    public void aysncMuteGroupMembers(String groupId, List<String> muteMembers, long duration,
                                      EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(muteGroupMembers(groupId, muteMembers, duration));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public EMGroup unMuteGroupMembers(String groupId, List<String> members) throws HyphenateException {
        EMGroup group = find(groupId);
        synchronized (group) {
            for (String member : members) {
                group.muted.remove(member);
            }
        }
        return group;
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(unMuteGroupMembers(groupId, members));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /**
     * One page (pages count from 1; 0 is taken as 1) of the muted members whose mute has not ended, with the time
     * it ends.
     */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        EMGroup group = find(groupId);
        Map<String, Long> page = new LinkedHashMap<>();
        synchronized (group) {
            long now = System.currentTimeMillis();
            int skip = Math.max(0, pageNum - 1) * pageSize;
            for (Map.Entry<String, Long> entry : group.muted.entrySet()) {
                if (entry.getValue() <= now) {
                    continue;
                }
                if (skip > 0) {
                    skip--;
                } else if (page.size() < pageSize) {
                    page.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return page;
    }

    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize,
                                        EMValueCallBack<Map<String, Long>> callback) {
        try {
            callback.onSuccess(fetchGroupMuteList(groupId, pageNum, pageSize));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public synchronized void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    synchronized void clear() {
        groups.clear();
    }

    private static void addMembers(EMGroup group, String[] usernames) {
        synchronized (group) {
            if (usernames == null) {
                return;
            }
            for (String username : Arrays.asList(usernames)) {
                if (username != null && !group.contains(username)) {
                    group.members.add(username);
                }
            }
        }
    }

    private EMGroup find(String groupId) throws HyphenateException {
        checkLogin();
        EMGroup group = getGroup(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " is not known here");
        }
        return group;
    }

    private void checkLogin() throws HyphenateException {
        if (!client.isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
    }
}
