package com.solnovik.exampletest.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Deep copies through a Gson round trip, so the copy shares no objects with the source.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T deepCopy(Object source, Type type) {
        return GSON.fromJson(GSON.toJson(source), type);
    }

    public static <T> T copyList(Object source, Type type) {
        return deepCopy(source, type);
    }
}
