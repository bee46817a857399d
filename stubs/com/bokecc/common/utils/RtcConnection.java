/*
 * Stand-in for the CC live SDK's device-information helper (com.bokecc.common.utils, part of the CC SDK, a vendor
 * library that is not served). Not the library itself: a small working replacement with the members this app uses.
 */
package com.bokecc.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The app's package, version, the device model, screen size and MAC address, for the SDK's request parameters. The
 * live module hands it the application when it starts.
 */
public class RtcConnection {

    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    /** The app's version name, or "" when the package manager doesn't know it. */
    public static String getVersion() {
        try {
            String name = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The first network interface's hardware address as "aa:bb:…", or Android's "02:00:00:00:00:00" when none is readable. */
    public static String getMacAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = face.getHardwareAddress();
                if (mac != null && mac.length == 6) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : mac) {
                        text.append(text.length() == 0 ? "" : ":").append(String.format("%02x", b));
                    }
                    return text.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }
}
