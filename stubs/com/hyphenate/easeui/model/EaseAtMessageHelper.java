/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.model;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the state of @-mentions in group chats: the users picked to be mentioned in the message being written,
 * the groups where someone mentioned the current user, and the groups marked official.
 */
public class EaseAtMessageHelper {

    private static EaseAtMessageHelper instance;

    private final List<String> toAtUserList = new ArrayList<>();
    private final Set<String> atMeGroups = new HashSet<>();
    private final Set<String> officialIds = new HashSet<>();

    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    /**
     * Adds a user to those the message being written mentions.
     */
    public synchronized void addAtUser(String username) {
        if (!toAtUserList.contains(username)) {
            toAtUserList.add(username);
        }
    }

    /**
     * The users the message being written mentions.
     */
    public synchronized List<String> getAtMessageUsernames1() {
        return new ArrayList<>(toAtUserList);
    }

    /**
     * Marks a group as official.
     */
    public synchronized void addOfficialId(String groupId) {
        officialIds.add(groupId);
    }

    /**
     * Forgets that the current user was mentioned in the group.
     */
    public synchronized void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }

    /**
     * The user names as a JSON array, the form a message's "em_at_list" attribute carries.
     */
    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray array = new JSONArray();
        for (String username : atList) {
            array.put(username);
        }
        return array;
    }
}
