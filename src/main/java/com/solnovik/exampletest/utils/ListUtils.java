/*
 * Treats a null collection as empty, so callers need no separate null check.
 */
package com.solnovik.exampletest.utils;

import java.util.Collection;

public class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
