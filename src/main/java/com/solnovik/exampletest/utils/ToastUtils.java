/*
 * Shows toasts through the application context from AppApplication, so no Activity is needed, and
 * silently skips null or empty text. Every short-duration alias routes to showShortToast and
 * showLong routes to showLongToast. The empty check and the durations therefore live in just those
 * two methods.
 */
package com.solnovik.exampletest.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.solnovik.exampletest.AppApplication;

public class ToastUtils {
    public static void showShortToast(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Toast.makeText(AppApplication.getContext(), content, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Toast.makeText(AppApplication.getContext(), content, Toast.LENGTH_LONG).show();
    }

    public static void show(String content) {
        showShortToast(content);
    }

    public static void showToast(String content) {
        showShortToast(content);
    }

    public static void showMessage(String content) {
        showShortToast(content);
    }

    public static void showShort(String content) {
        showShortToast(content);
    }

    public static void showText(String content) {
        showShortToast(content);
    }

    public static void toast(String content) {
        showShortToast(content);
    }

    /**
     * showError and showErrorToast show the same plain short toast as the other aliases; nothing
     * marks them as errors.
     */
    public static void showError(String content) {
        showShortToast(content);
    }

    public static void showErrorToast(String content) {
        showShortToast(content);
    }

    public static void showLong(String content) {
        showLongToast(content);
    }
}
