/*
 * Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, whose served 3.4.0 needs native libraries); the tree
 * keeps its own classes of io.agora.rtc.video and .internal beside these. Not the library itself: a small working
 * replacement with the members this app uses.
 */
package io.agora.rtc.internal;

/**
 * What the engine reads from the device.
 */
public class DeviceUtils {

    /** The encoder that the device supports best; with no native encoder here, the plain software one (0). */
    public static int getRecommendedEncoderType() {
        return 0;
    }
}
