/*
 * Keeps a most-recent-first list of up to ten mall search keywords, stored as one JSON array
 * string in a private SharedPreferences file. Adding loads the list, moves or inserts the keyword
 * at the front, trims the oldest entry and writes the JSON back. Reading parses the same string.
 * Clearing writes null, which removes the key.
 */
package com.solnovik.exampletest.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class HistoryStore {

    private static final String HISTORY_PREFS_NAME = "history_info";
    private static final String MALL_HISTORY_KEY = "mall_history";

    private static final int MAX_HISTORY_SIZE = 10;


    /**
     * Empty or null keywords are ignored. With ten stored entries, a new keyword drops the last
     * (oldest) entry and goes to index 0, keeping ten. A keyword already in the list is removed
     * first, leaving nine, so nothing is evicted and it simply moves to the front.
     */
    private static void addToHistory(final String key, String keyword) {
        if (TextUtils.isEmpty(keyword))
            return;

        List<String> history = loadHistory(key);
        // Null means nothing is stored yet: the missing key reads as an empty string, which Gson
        // parses to null.
        if (history == null) {
            history = new ArrayList<>();
            history.add(keyword);
            saveList(key, history);
        } else {
            if (history.contains(keyword))
                history.remove(keyword);
            if (history.size() >= MAX_HISTORY_SIZE)
                history.remove(history.size() - 1);

            history.add(0, keyword);

            saveList(key, history);
        }
    }

    public static void addMallHistory(final String keyword) {
        addToHistory(MALL_HISTORY_KEY, keyword);
    }

    public static void clearMallHistory() {
        putString(MALL_HISTORY_KEY, null);
    }

    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }


    /**
     * Returns null when the key is absent or the JSON cannot be parsed, since any parse exception
     * is caught and only printed.
     */
    private static List<String> loadHistory(final String listKey) {
        List<String> list = null;

        try {
            final String json = getRawJson(listKey);
            list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    private static int getIntValue(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static List<String> getMallHistory() {
        return loadHistory(MALL_HISTORY_KEY);
    }

    private static SharedPreferences getPreferences() {
        return AppApplication.getContext().getSharedPreferences(HISTORY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getRawJson(final String key) {
        return getPreferences().getString(key, "");
    }

    private static String getStringWithDefault(final String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    private static void putInt(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    private static void saveList(String key, List<String> list) {
        try {
            if (list == null || list.isEmpty()) {
                putString(key, null);
            } else {
                putString(key, new Gson().toJson(list));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void putString(String key, String value) {
        getEditor().putString(key, value).apply();
    }
}
