/*
 * Abstract PopupWindow base whose four constructors pass straight to the platform constructors,
 * and whose showLightMode hook the popups below call after showing themselves.
 */
package com.solnovik.exampletest.widget.popwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called by subclasses right after they show; the body is empty, so it has no effect unless a
     * subclass overrides it.
     */
    protected void showLightMode() {
    }
}
