package com.solnovik.exampletest.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.solnovik.exampletest.AppApplication;

/**
 * This phone's maker and model, and its own number as the SIM reports it (which needs the phone-state permission).
 */
public class PhoneInfoUtils {

    public static String getPhoneVendor() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhone() {
        TelephonyManager manager = (TelephonyManager) AppApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getLine1Number();
    }
}
