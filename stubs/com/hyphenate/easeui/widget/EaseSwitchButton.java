/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Switch;

/**
 * An on/off switch that only changes when told to: a tap goes to the view's click listener, which decides and
 * calls {@link #openSwitch()} or {@link #closeSwitch()}.
 */
public class EaseSwitchButton extends FrameLayout {

    private final Switch switchView;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        switchView = new Switch(context);
        switchView.setClickable(false);
        switchView.setFocusable(false);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public boolean isSwitchOpen() {
        return switchView.isChecked();
    }

    public void openSwitch() {
        switchView.setChecked(true);
    }

    public void closeSwitch() {
        switchView.setChecked(false);
    }
}
