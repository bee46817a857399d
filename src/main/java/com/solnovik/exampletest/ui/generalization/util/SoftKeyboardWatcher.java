/*
 * Detects the soft keyboard by watching the window's visible height. On each global layout it
 * compares the visible display frame with the last height, reports a drop of more than 200px as
 * opening and a rise of more than 200px as closing, and passes the size of the change. register
 * adapts these two callbacks into a single KeyboardListener call with a visibility flag. attach
 * does not return the watcher, which stays reachable through the layout listener it adds to the
 * decor view.
 */
package com.solnovik.exampletest.ui.generalization.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {

    private View decorView;
    private SoftKeyboardListener listener;
    /**
     * Visible window height at the last reported change, or at the first layout. A value of 0
     * means no baseline has been taken yet.
     */
    int lastHeight;

    public interface SoftKeyboardListener {
        void onKeyboardOpened(int keyboardHeightInPx);

        void onKeyboardClosed(int keyboardWillCloseHeightInPx);
    }

    /**
     * Told of both changes in one call: the keyboard's height, and whether it is now shown.
     */
    public interface KeyboardListener {
        void onKeyboardChanged(int keyboardHeight, boolean isVisible);
    }

    /**
     * The height passed for a close is the size of the rise in visible height, not the keyboard's
     * previous height as reported on open.
     */
    public static void register(Activity activity, KeyboardListener listener) {
        attach(activity, new SoftKeyboardListener() {
            @Override
            public void onKeyboardOpened(int keyboardHeightInPx) {
                listener.onKeyboardChanged(keyboardHeightInPx, true);
            }

            @Override
            public void onKeyboardClosed(int keyboardWillCloseHeightInPx) {
                listener.onKeyboardChanged(keyboardWillCloseHeightInPx, false);
            }
        });
    }

    public static void attach(Activity activity, SoftKeyboardListener listener){
        new SoftKeyboardWatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }


    public SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();
                        // The first layout only records a baseline, so a keyboard that is already
                        // open at that point is never reported as opening.
                        if (lastHeight == 0) {
                            lastHeight = visibleHeight;
                            return;
                        }
                        if (lastHeight == visibleHeight) {
                            return;
                        }
                        // a change of more than 200px in visible height counts as the keyboard showing or hiding
                        if (lastHeight - visibleHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardOpened(lastHeight - visibleHeight);
                            }
                            lastHeight = visibleHeight;
                            return;
                        }
                        // A change of 200px or less updates nothing, so the next layout is still
                        // compared against the last reported height.
                        if (visibleHeight - lastHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardClosed(visibleHeight - lastHeight);
                            }
                            lastHeight = visibleHeight;
                        }
                    }
                });
    }

    /**
     * attach calls this right after construction. A layout that runs before then still moves the
     * baseline but reports nothing, because listener is checked for null.
     */
    private void setOnSoftKeyBoardChangeListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }
}
