package com.solnovik.exampletest.utils;

public class TextUtil {

    /**
     * Returns the text itself, or an empty string for null, so it can be shown or joined as is.
     */
    public static String notNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * True for null or empty text.
     */
    public static boolean isNull(String text) {
        return text == null || text.isEmpty();
    }
}
