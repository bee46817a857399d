/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The contact list and the black list of the current user, kept in memory. Adding a contact puts the user in the
 * list at once (there is no other side here to accept the request). Adding, deleting and fetching contacts need a
 * logged-in user ({@link EMError#USER_NOT_LOGIN} otherwise).
 */
public class EMContactManager {

    private final EMClient client;
    private final Set<String> contacts = new LinkedHashSet<>();
    private final List<String> blackList = new ArrayList<>();
    private EMContactListener contactListener;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void addContact(String username, String reason) throws HyphenateException {
        checkLogin();
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
        synchronized (this) {
            contacts.add(username);
        }
    }

    public void deleteContact(String username) throws HyphenateException {
        checkLogin();
        synchronized (this) {
            contacts.remove(username);
        }
    }

    /**
     * Agrees to a friend request: the user becomes a contact.
     */
    public void acceptInvitation(String username) throws HyphenateException {
        addContact(username, null);
    }

    /**
     * Declines a friend request; the user stays out of the contact list.
     */
    public void declineInvitation(String username) throws HyphenateException {
        checkLogin();
    }

    /**
     * The user names in the contact list.
     */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        checkLogin();
        synchronized (this) {
            return new ArrayList<>(contacts);
        }
    }

    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<>(blackList);
    }

    public synchronized void setContactListener(EMContactListener listener) {
        contactListener = listener;
    }

    public synchronized void removeContactListener(EMContactListener listener) {
        if (contactListener == listener) {
            contactListener = null;
        }
    }

    synchronized void clear() {
        contacts.clear();
        blackList.clear();
    }

    private void checkLogin() throws HyphenateException {
        if (!client.isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
    }
}
