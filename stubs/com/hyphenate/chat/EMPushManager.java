/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Offline push settings, kept in memory: the settings object and the groups whose messages are not pushed.
 */
public class EMPushManager {

    private final EMPushConfigs pushConfigs = new EMPushConfigs();
    private final Set<String> noPushGroups = new LinkedHashSet<>();

    public EMPushConfigs getPushConfigs() {
        return pushConfigs;
    }

    public EMPushConfigs getPushConfigsFromServer() throws HyphenateException {
        return pushConfigs;
    }

    /**
     * Turns pushing off (noPush true) or on again for the given groups.
     */
    public synchronized void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        if (noPush) {
            noPushGroups.addAll(groupIds);
        } else {
            noPushGroups.removeAll(groupIds);
        }
    }

    public synchronized List<String> getNoPushGroups() {
        return new ArrayList<>(noPushGroups);
    }
}
