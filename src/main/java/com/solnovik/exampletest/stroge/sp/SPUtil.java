package com.solnovik.exampletest.stroge.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solnovik.exampletest.AppApplication;

/**
 * The app's key-value settings (user id, nick, the live room's parameters, ...), kept in one preferences file.
 */
public class SPUtil {

    private static final String FILE_NAME = "sp_util";
    private static volatile SPUtil instance;

    private final SharedPreferences preferences;

    private SPUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil(AppApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    /**
     * Stores a String, Integer, Long, Float or Boolean under key; any other value is stored as its text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Stores the object as JSON under its class's name; getObject reads it back (null when none was stored).
     */
    public void putObject(Object value) {
        put(value.getClass().getName(), new Gson().toJson(value));
    }

    public <T> T getObject(Class<T> type) {
        return new Gson().fromJson(preferences.getString(type.getName(), null), type);
    }
}
