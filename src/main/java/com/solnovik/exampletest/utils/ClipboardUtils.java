/*
 * Puts plain text on the system clipboard; copy and copyText do the same thing.
 */
package com.solnovik.exampletest.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null, and the text is then dropped without a sign.
        if (manager != null) {
            // The label only describes the clip to the user; pasting reads the text.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copy(Context context, String text) {
        copyText(context, text);
    }
}
