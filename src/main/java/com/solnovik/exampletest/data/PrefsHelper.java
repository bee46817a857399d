/*
 * Wraps one named SharedPreferences file with typed getters and setters. Each setter has a variant
 * that chooses between commit and apply; the two-argument setters use apply, except putList, which
 * always commits. Instances are cached per file name in a static map, so getInstance returns the
 * same helper for the same name. Objects and lists are stored as Gson JSON strings, and objects
 * are keyed by their class's fully qualified name.
 */
package com.solnovik.exampletest.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.AppApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PrefsHelper是管理{@link SharedPreferences}App内键值对的帮助类，用于存储一些轻量级的配置。
 */
public final class PrefsHelper {

    /**
     * Cache of helpers keyed by preferences file name; entries are never removed, so a cached
     * helper lives as long as the class.
     */
    private static SimpleArrayMap<String, PrefsHelper> instances = new SimpleArrayMap<>();
    /**
     * Backing preferences file, opened in private mode from the application context when the
     * helper is constructed.
     */
    private SharedPreferences prefs;

    public PrefsHelper(String name) {
        prefs = AppApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Helper for the app's default preferences file, whose name is the package name.
     */
    public static PrefsHelper getDefaultInstance() {
        return getInstance("com.solnovik.exampletest");
    }

    /**
     * Checks the cache and, on a miss, creates and stores a helper under the class lock, so
     * concurrent callers asking for the same name share one instance. A helper built with the
     * public constructor is not placed in this cache.
     */
    public static synchronized PrefsHelper getInstance(String name) {
        PrefsHelper sp = instances.get(name);
        if (sp == null) {
            synchronized (PrefsHelper.class) {
                sp = instances.get(name);
                if (sp == null) {
                    sp = new PrefsHelper(name);
                    instances.put(name, sp);
                }
            }
        }
        return sp;
    }

    /**
     * Key used by putObject and getObject. For example, a class Foo in package a.b is stored under
     * "a.b.Foo".
     */
    public static String getClassKey(Class<?> clazz) {
        return clazz.getName();
    }

    /**
     * True for null, an empty string, or a string made only of whitespace. A string of spaces is
     * blank; one containing any letter is not.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else {
            int length = str.length();

            for (int i = 0; i < length; ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Parses a JSON array with Gson. The empty list assigned first is always replaced by the parse
     * result, so empty input yields null rather than an empty list.
     */
    public static <T> List<T> parseList(String response) {
        List<T> list = new ArrayList<>();
        list = new Gson().fromJson(response, new TypeToken<List<T>>() {
        }.getType());
        return list;
    }

    /**
     * 用{@link SharedPreferences#edit()}, {@link SharedPreferences.Editor#apply()} 保存一个Long
     */
    public void putLong(@NonNull String key, long value) {
        putLongCommit(key, value, false);
    }

    /**
     * 用{@link SharedPreferences#edit()},{@link SharedPreferences.Editor#commit()}或
     * {@link SharedPreferences.Editor#apply()}保存一个Long
     */
    public void putLongCommit(@NonNull String key, long value, boolean isCommit) {
        // commit blocks until the write reaches disk and its result is ignored here. apply updates
        // memory at once and persists in the background.
        if (isCommit) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /**
     * 用{@link SharedPreferences#edit()}, {@link SharedPreferences.Editor#apply()} 保存一个String
     */
    public void putString(@NonNull String key, String value) {
        putStringCommit(key, value, false);
    }

    /**
     * 用{@link SharedPreferences#edit()},{@link SharedPreferences.Editor#commit()}或
     * {@link SharedPreferences.Editor#apply()}保存一个String
     */
    public void putStringCommit(@NonNull String key, String value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * 用{@link SharedPreferences#edit()}, {@link SharedPreferences.Editor#apply()} 保存一个Set
     */
    public void putStringSet(@NonNull String key, Set<String> value) {
        putStringSetCommit(key, value, false);
    }

    /**
     * 用{@link SharedPreferences#edit()},{@link SharedPreferences.Editor#commit()}或
     * {@link SharedPreferences.Editor#apply()}保存一个Set
     */
    public void putStringSetCommit(@NonNull String key, Set<String> value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putStringSet(key, value).commit();
        } else {
            prefs.edit().putStringSet(key, value).apply();
        }
    }

    /**
     * 用{@link SharedPreferences#edit()}, {@link SharedPreferences.Editor#apply()} 保存一个boolean
     */
    public void putBoolean(@NonNull String key, boolean value) {
        putBooleanCommit(key, value, false);
    }

    /**
     * 用{@link SharedPreferences#edit()},{@link SharedPreferences.Editor#commit()}或
     * {@link SharedPreferences.Editor#apply()}保存一个boolean
     */
    public void putBooleanCommit(@NonNull String key, boolean value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 保存一个对象
     */
    public void putObject(Object object) {
        // Uses the runtime class, so a subclass instance is stored under the subclass name and
        // must be read back with that class. A null argument throws when getClass is called.
        String key = getClassKey(object.getClass());
        String json = new Gson().toJson(object);
        putString(key, json);
    }

    /**
     * 删除一个键
     */
    public void remove(@NonNull String key) {
        removeCommit(key, false);
    }

    /**
     * 删除一个键
     */
    public void removeCommit(@NonNull String key, boolean isCommit) {
        if (isCommit) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * 保存一个List<T>
     */
    public <T> void putList(String key, List<T> arrayList) {
        // A null or empty list writes nothing and leaves any earlier value under the key
        // unchanged. A non-empty list is written with commit, so this call blocks on disk.
        if (null != arrayList && arrayList.size() > 0) {
            Gson gson = new Gson();
            String strJson = gson.toJson(arrayList);
            putStringCommit(key, strJson, true);
        }
    }

    /**
     * 清空配置
     */
    public void clear() {
        // Removes every key in this one file only; other named preference files are untouched.
        clearCommit(false);
    }

    /**
     * 清空配置
     */
    public void clearCommit(boolean isCommit) {
        if (isCommit) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }

    /**
     * 是否包含某个键
     */
    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    /**
     * 获取所有配置
     */
    public Map<String, ?> getAll() {
        // Returns every entry in this file with its stored type, so callers must cast the values.
        return prefs.getAll();
    }

    /**
     * 获取boolean，defValue默认返回false
     */
    public boolean getBoolean(@NonNull String key) {
        return getBooleanDefault(key, false);
    }

    /**
     * 获取boolean
     */
    public boolean getBooleanDefault(@NonNull String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * 获取float，defValue默认返回-1
     */
    public float getFloat(@NonNull String key) {
        // A missing key yields -1, so a stored -1 and an absent key read the same; use contains or
        // getFloatDefault to tell them apart.
        return getFloatDefault(key, -1);
    }

    /**
     * 获取float
     */
    public float getFloatDefault(@NonNull String key, float defValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return prefs.getFloat(key, defValue);
    }

    /**
     * 获取int，defValue默认返回-1
     */
    public int getInt(@NonNull String key) {
        return getIntDefault(key, -1);
    }

    /**
     * 获取int
     */
    public int getIntDefault(@NonNull String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /**
     * 获取long，defValue默认返回-1
     */
    public long getLong(@NonNull String key) {
        // Same rule as getFloat: a missing key yields -1L.
        return getLongDefault(key, -1L);
    }

    /**
     * 获取long
     */
    public long getLongDefault(@NonNull String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    /**
     * 获取对象
     */
    public <T> T getObject(Class<T> clazz) {
        // Returns null when nothing is stored, when the stored string is empty, or when Gson fails
        // to parse it; no exception escapes.
        String key = getClassKey(clazz);
        String json = getStringDefault(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取String，defValue默认返回空字符串
     */
    public String getString(@NonNull String key) {
        // A missing key reads as the empty string, never null.
        return getStringDefault(key, "");
    }

    /**
     * 获取String
     */
    public String getStringDefault(@NonNull String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * 获取StringSet，defValue默认返回空集合
     */
    public Set<String> getStringSet(@NonNull String key) {
        // A missing key yields an immutable empty set. A set read from SharedPreferences must not
        // be modified in place, so callers should copy it before changing it.
        return getStringSetDefault(key, Collections.<String>emptySet());
    }

    /**
     * 获取StringSet
     */
    public Set<String> getStringSetDefault(@NonNull String key, Set<String> defValue) {
        return prefs.getStringSet(key, defValue);
    }

    /**
     * 用{@link SharedPreferences#edit()}, {@link SharedPreferences.Editor#apply()} 保存一个float
     */
    public void putFloat(@NonNull String key, float value) {
        putFloatCommit(key, value, false);
    }

    /**
     * 用{@link SharedPreferences#edit()},{@link SharedPreferences.Editor#commit()}或
     * {@link SharedPreferences.Editor#apply()}保存一个float
     */
    public void putFloatCommit(@NonNull String key, float value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putFloat(key, value).commit();
        } else {
            prefs.edit().putFloat(key, value).apply();
        }
    }

    /**
     * 用{@link SharedPreferences#edit()}, {@link SharedPreferences.Editor#apply()} 保存一个int
     */
    public void putInt(@NonNull String key, int value) {
        putIntCommit(key, value, false);
    }

    /**
     * 用{@link SharedPreferences#edit()},{@link SharedPreferences.Editor#commit()}或
     * {@link SharedPreferences.Editor#apply()}保存一个int
     */
    public void putIntCommit(@NonNull String key, int value, boolean isCommit) {
        if (isCommit) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

}
