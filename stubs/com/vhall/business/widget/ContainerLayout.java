/*
 * Stand-in for the Vhall live SDK (com.vhall.business / com.vhall.player, a vendor AAR that needs native libraries and
 * its own servers; not served) and its demo UI module (com.vhall.uilibs). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.vhall.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layout the live video is drawn into.
 */
public class ContainerLayout extends RelativeLayout {

    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
