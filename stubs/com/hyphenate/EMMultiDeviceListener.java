/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate;

import java.util.List;

/**
 * Told about contact and group changes that another device of the same account made.
 */
public interface EMMultiDeviceListener {

    void onContactEvent(int event, String target, String ext);

    void onGroupEvent(int event, String target, List<String> usernames);
}
