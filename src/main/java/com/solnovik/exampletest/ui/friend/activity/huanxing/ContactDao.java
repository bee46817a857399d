/*
 * Keeps one SharedPreferences entry per contact, keyed by user name, whose value is the EaseUser
 * written as JSON by Gson. Saving under a name already stored replaces that contact. Writes use
 * apply, so they are queued and not yet on disk when the method returns.
 */
package com.solnovik.exampletest.ui.friend.activity.huanxing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat contacts saved on this device, with the nickname and avatar shown for each, by user name.
 */
public class ContactDao {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public ContactDao(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("chat_contacts", Context.MODE_PRIVATE);
    }

    public void saveContact(EaseUser user) {
        preferences.edit().putString(user.getUsername(), gson.toJson(user)).apply();
    }

    public void deleteContact(String username) {
        preferences.edit().remove(username).apply();
    }

    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Every entry in the file is read back as a contact, parsed from the text of its
            // stored value.
            users.put(entry.getKey(), gson.fromJson(String.valueOf(entry.getValue()), EaseUser.class));
        }
        return users;
    }
}
