/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the IM SDK: the login state and the managers for chats, contacts, groups and push settings.
 *
 * <p>There is no server here. Everything is kept in memory in this process: logging in records the user and counts
 * as connected, messages sent go into the local conversation store, and contacts and groups live in their
 * managers. Operations on data kept here answer at once on the caller's thread; operations that need data only the
 * real server has answer with an {@link EMError} code (each manager says which).
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMPushManager pushManager = new EMPushManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private String currentUser;
    private String lastUser;
    private boolean connected;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Logs in as the given user: the user becomes the current one and the connection listeners are told that the
     * connection is up. Empty names or passwords are refused. Logging in as another user than the last one drops
     * the conversations, contacts and groups kept for the last one.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.trim().isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        synchronized (this) {
            currentUser = username.trim();
            connected = true;
            if (!currentUser.equals(lastUser)) {
                chatManager.clear();
                contactManager.clear();
                groupManager.clear();
                lastUser = currentUser;
            }
        }
        for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    /**
     * Logs out. The data kept for the user stays until another user logs in.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            connected = false;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    /**
     * Whether a user is logged in (the login lasts for this process).
     */
    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
        if (listener != null && isConnected()) {
            listener.onConnected();
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
