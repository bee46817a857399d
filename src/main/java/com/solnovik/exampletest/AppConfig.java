package com.solnovik.exampletest;

/**
 * App-wide switches read by the screens.
 */
public class AppConfig {

    /**
     * Shows the server address on the account screen and lets a tap there switch the address.
     */
    public static boolean isDebug = BuildConfig.DEBUG;

    /**
     * Turns on the training tab's title actions; off in this build.
     */
    public static boolean enabled = false;
}
