/*
 * Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, whose served 3.4.0 needs native libraries); the tree
 * keeps its own classes of io.agora.rtc.video and .internal beside these. Not the library itself: a small working
 * replacement with the members this app uses.
 */
package io.agora.rtc.video;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * A texture view that remote and local video is drawn on with OpenGL ES 2. With no media here, it shows nothing.
 */
public class ViETextureView extends GLTextureView {

    public ViETextureView(Context context) {
        super(context);
    }

    /**
     * Whether the device supports OpenGL ES 2, which this view needs.
     */
    public static boolean IsSupported(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        ConfigurationInfo info = manager.getDeviceConfigurationInfo();
        return info != null && info.reqGlEsVersion >= 0x20000;
    }
}
