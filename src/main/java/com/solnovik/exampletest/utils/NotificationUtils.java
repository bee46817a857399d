package com.solnovik.exampletest.utils;

import androidx.core.app.NotificationManagerCompat;

import com.solnovik.exampletest.AppApplication;

/**
 * Whether the user lets this app post notifications.
 */
public class NotificationUtils {

    private NotificationUtils() {
    }

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
    }
}
