/*
 * Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, whose served 3.4.0 needs native libraries); the tree
 * keeps its own classes of io.agora.rtc.video and .internal beside these. Not the library itself: a small working
 * replacement with the members this app uses.
 */
package io.agora.rtc.video;

import android.view.View;

/**
 * Where one user's video is drawn: the view, the user's id and the render mode.
 */
public class Renderer {

    public final View view;
    public final String uid;
    public final int renderMode;

    public Renderer(View view, String uid, int renderMode) {
        this.view = view;
        this.uid = uid;
        this.renderMode = renderMode;
    }
}
