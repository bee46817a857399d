/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate;

/**
 * Told when the connection to the chat server comes up or goes down.
 */
public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
