package com.solnovik.exampletest.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnovik.exampletest.AppApplication;

/**
 * Short and long toasts through the application context. Null or empty text shows nothing.
 */
public class T {

    private T() {
    }

    public static void showShort(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(AppApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void shortLong(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(AppApplication.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
