/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate;

/**
 * Told about changes to the contact list made from the other side.
 */
public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
