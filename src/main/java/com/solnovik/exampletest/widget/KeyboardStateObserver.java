/*
 * Detects whether the soft keyboard is open by comparing the window's visible frame with the decor
 * view's height on every global layout. The listener is told only when the open/closed state
 * flips. attach builds an instance and registers it at once; the activity is held weakly until
 * then, and registration stops quietly if it is gone.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardStateObserver {

    private WeakReference<Activity> activityRef;
    private OnKeyboardStateChangeListener listener;

    private KeyboardStateObserver(Activity activity, OnKeyboardStateChangeListener onKeyboardStateChangeListener) {
        activityRef = new WeakReference<>(activity);
        listener = onKeyboardStateChangeListener;
    }

    public static void attach(Activity activity, OnKeyboardStateChangeListener onKeyboardStateChangeListener) {
        // The instance is not returned; after this it is reachable only through the view tree
        // listener.
        new KeyboardStateObserver(activity, onKeyboardStateChangeListener).registerListener();
    }

    public OnKeyboardStateChangeListener getListener() {
        return listener;
    }

    public void registerListener() {
        if (listener == null) {
            return;
        }

        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        setOnKeyboardStateChangeListener(listener);
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            boolean isOpen = false;
            // Starting at −1 makes sure the first layout pass is evaluated.
            int previousKeyboardHeight = -1;
            Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                rect.setEmpty();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.height();
                int totalHeight = decorView.getHeight();
                // The keyboard height is everything outside the visible frame, so it also counts
                // any other area the frame leaves out.
                int keyboardHeight = totalHeight - displayHeight;

                if (previousKeyboardHeight != keyboardHeight) {
                    // The keyboard counts as open when less than 75% of the height is visible:
                    // total 2000 and visible 1400 gives 0.7, which is open.
                    boolean open = (float) displayHeight / totalHeight < 0.75F;

                    // Height changes while the keyboard stays open are not reported, only
                    // transitions between open and closed.
                    if (open != isOpen) {
                        listener.onKeyboardStateChanged(keyboardHeight, open);
                        isOpen = open;
                    }
                }

                previousKeyboardHeight = keyboardHeight;
            }
        });
    }

    public void setOnKeyboardStateChangeListener(OnKeyboardStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardStateChangeListener {
        void onKeyboardStateChanged(int height, boolean state);
    }
}
