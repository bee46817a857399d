package com.solnovik.exampletest.ui.friend.activity.huanxing;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The current user's chat contacts: the user names that the chat server lists, each with the nickname and
 * avatar saved on this device.
 */
public class CallManager {

    public interface OnDataFinishedListener {
        void onDataFinished();
    }

    private static CallManager instance;
    private Map<String, EaseUser> contacts;
    private OnDataFinishedListener onDataFinishedListener;

    public static synchronized CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    /**
     * The contacts by user name; empty until the list is loaded.
     */
    public synchronized Map<String, EaseUser> getContacts() {
        return contacts == null ? new LinkedHashMap<>() : contacts;
    }

    /**
     * The contacts, or null before the list is loaded.
     */
    public synchronized List<EaseUser> getContactList() {
        return contacts == null ? null : new ArrayList<>(contacts.values());
    }

    /**
     * The contact with the given user name, or a user with no saved profile.
     */
    public EaseUser getUserInfo(String username) {
        EaseUser user = getContacts().get(username);
        return user != null ? user : new EaseUser(username);
    }

    /**
     * Loads the contact list from the chat server on a background thread, then tells the listener on the main thread.
     */
    public void refreshContactList() {
        ThreadUtils.execute(() -> {
            Map<String, EaseUser> saved = new ContactDao(AppApplication.getContext()).getContactList();
            Map<String, EaseUser> loaded = new LinkedHashMap<>();
            try {
                for (String username : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
                    EaseUser user = saved.get(username);
                    loaded.put(username, user != null ? user : new EaseUser(username));
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
                return;
            }
            synchronized (this) {
                contacts = loaded;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (onDataFinishedListener != null) {
                    onDataFinishedListener.onDataFinished();
                }
            });
        });
    }

    public void setOnDataFinishedListener(OnDataFinishedListener listener) {
        onDataFinishedListener = listener;
    }
}
