/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the customer-service SDK. Login and logout go through the IM client ({@link EMClient}), whose
 * state is kept in memory; registered accounts are kept in memory too. Callbacks answer on the caller's thread.
 */
public class ChatClient {

    /**
     * Told when the connection comes up or goes down.
     */
    public interface ConnectionListener {

        void onConnected();

        void onDisconnected(int errorCode);
    }

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private final Map<String, String> accounts = new HashMap<>();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /**
     * Registers an account. A name that is already registered fails with {@link EMError#USER_ALREADY_EXIST}.
     */
    public void register(String username, String password, Callback callback) {
        if (username == null || username.trim().isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        synchronized (accounts) {
            if (accounts.containsKey(username.trim())) {
                callback.onError(EMError.USER_ALREADY_EXIST, "user already exists");
                return;
            }
            accounts.put(username.trim(), password);
        }
        callback.onSuccess();
    }

    /**
     * Logs in. An account registered here must be given its password ({@link EMError#USER_AUTHENTICATION_FAILED}
     * otherwise); other names are taken as accounts of the real service.
     */
    public void login(String username, String password, final Callback callback) {
        String registered;
        synchronized (accounts) {
            registered = username == null ? null : accounts.get(username.trim());
        }
        if (registered != null && !registered.equals(password)) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "wrong password");
            return;
        }
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                for (ConnectionListener listener : listeners()) {
                    listener.onConnected();
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public void logout(boolean unbindToken, final Callback callback) {
        EMClient.getInstance().logout(unbindToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    public boolean isLoggedInBefore() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public boolean isConnected() {
        return EMClient.getInstance().isConnected();
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(ConnectionListener listener) {
        synchronized (connectionListeners) {
            if (listener != null && !connectionListeners.contains(listener)) {
                connectionListeners.add(listener);
            }
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(listener);
        }
    }

    private List<ConnectionListener> listeners() {
        synchronized (connectionListeners) {
            return new ArrayList<>(connectionListeners);
        }
    }
}
