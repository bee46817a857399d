/*
 * Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, whose served 3.4.0 needs native libraries); the tree
 * keeps its own classes of io.agora.rtc.video and .internal beside these. Not the library itself: a small working
 * replacement with the members this app uses.
 */
package io.agora.rtc.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A texture view that video is drawn on with OpenGL. With no media here, it shows nothing.
 */
public class GLTextureView extends TextureView {

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
