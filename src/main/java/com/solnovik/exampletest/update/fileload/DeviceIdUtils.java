package com.solnovik.exampletest.update.fileload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id this device is known by to the backend: the system's ANDROID_ID, or a random id when the
 * system gives none.
 */
public class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        return UUID.randomUUID().toString().replace("-", "");
    }
}
