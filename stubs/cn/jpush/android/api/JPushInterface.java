/*
 * Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush, package cn.jpush.android.api): not the library itself,
 * a small working replacement with the members that the app calls. There is no push server here: it keeps what the
 * app hands it (the debug switch, the alias and the tags) and registers with nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    /**
     * Sets the name this device is pushed to; an empty alias clears it.
     *
     * @param sequence the caller's number for this request
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /**
     * Sets the groups this device is pushed to, replacing the earlier ones; an empty set clears them.
     *
     * @param sequence the caller's number for this request
     */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = tags != null ? new LinkedHashSet<>(tags) : Collections.<String>emptySet();
    }
}
