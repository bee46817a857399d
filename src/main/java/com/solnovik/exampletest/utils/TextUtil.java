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

    /**
     * Letters and digits picked at random, as many as asked (a check point's serial).
     */
    public static String getRandomChar(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        java.util.Random random = new java.util.Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
