/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Locale;

/**
 * Helpers for contact lists.
 */
public class EaseCommonUtils {

    private static final String DEFAULT_LETTER = "#";

    /**
     * Sets the letter the contact list files the user under: the first letter of the nickname (or the user name),
     * Chinese characters by their pinyin, "#" for anything that is not a letter.
     */
    public static void setUserInitialLetter(EaseUser user) {
        String name = !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
        user.setInitialLetter(initialLetter(name));
    }

    private static String initialLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return DEFAULT_LETTER;
        }
        String first = name.substring(0, name.offsetByCodePoints(0, 1));
        char c = first.charAt(0);
        if (Character.UnicodeScript.of(first.codePointAt(0)) == Character.UnicodeScript.HAN) {
            String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
            c = latin.isEmpty() ? c : latin.charAt(0);
        }
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        return DEFAULT_LETTER;
    }
}
