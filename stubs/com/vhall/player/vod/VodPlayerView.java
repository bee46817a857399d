/*
 * Stand-in for the Vhall live SDK (com.vhall.business / com.vhall.player, a vendor AAR that needs native libraries and
 * its own servers; not served) and its demo UI module (com.vhall.uilibs). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.vhall.player.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a recorded webinar is played in.
 */
public class VodPlayerView extends FrameLayout {

    public VodPlayerView(Context context) {
        super(context);
    }

    public VodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
