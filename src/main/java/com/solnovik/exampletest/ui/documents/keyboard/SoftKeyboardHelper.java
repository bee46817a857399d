/*
 * Reports the soft keyboard opening or closing by watching the activity window's visible display
 * height on each global layout. Each pass compares the visible frame height with the last recorded
 * baseline. The first pass only records that baseline. Changes larger than 200 px are reported and
 * become the new baseline. attach builds the helper and sets the listener in one step.
 */
package com.solnovik.exampletest.ui.documents.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardHelper {
    private View decorView;
    private Listener listener;
    /**
     * Baseline visible height in px; 0 means no layout has been seen yet.
     */
    int lastVisibleHeight;

    public SoftKeyboardHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();
                        // The first layout only records the baseline and reports nothing, so a
                        // keyboard already open at that moment is never reported as shown.
                        if (lastVisibleHeight == 0) {
                            lastVisibleHeight = visibleHeight;
                            return;
                        }

                        if (lastVisibleHeight == visibleHeight) {
                            return;
                        }

                        // A drop of more than 200 px calls onKeyboardShown with its size, e.g.
                        // 1800 to 1000 gives 800.
                        if (lastVisibleHeight - visibleHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                            }
                            lastVisibleHeight = visibleHeight;
                            return;
                        }

                        // A rise of more than 200 px calls onKeyboardHidden; changes of 200 or less
                        // keep the old baseline.
                        if (visibleHeight - lastVisibleHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                            }
                            lastVisibleHeight = visibleHeight;
                        }
                    }
                });
    }

    private void setOnSoftKeyBoardChangeListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The layout callback checks listener for null, so any change it handles before the listener
     * is set only moves the baseline.
     */
    public static void attach(Activity activity, Listener listener) {
        new SoftKeyboardHelper(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface Listener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }
}
