/*
 * Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx), 1.3.x API line: the container
 * of one input panel (emoji, more, …) shown in place of the soft keyboard. The tree's panel listener interfaces
 * only name the type. Not the library itself (it is not served); written for this app from its calls.
 */
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout {

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
