/*
 * Detects the soft keyboard appearing and disappearing by checking the height of the window's
 * visible display frame on every global layout. The first layout sets a baseline height. After
 * that, a drop of more than 200 px is reported as the keyboard shown, and a rise of more than 200
 * px as the keyboard hidden; each report passes the size of the change and becomes the new
 * baseline. attach is the only way to set the listener.
 */
package com.solnovik.exampletest.ui.thinkingTraining.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘的监听类
 */
public class SoftKeyboardListener {
    private View decorView;
    /**
     * Zero means no baseline yet. The value changes only on the first layout and after a reported
     * change, so smaller shifts keep being compared to the old baseline.
     */
    int visibleHeight;
    private OnSoftKeyboardChangeListener listener;

    public SoftKeyboardListener(final Activity activity) {
        //获取activity的根视图
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight == height) {
                    return;
                }
                // Example: baseline 1800 and a new height of 1000 report shown with 800 and set
                // the baseline to 1000. A later height of 1800 then reports hidden with 800.
                if (visibleHeight - height > 200) {
                    //软键盘在显示
                    if (listener != null)
                        listener.onKeyboardShown(visibleHeight - height);
                    visibleHeight = height;
                    return;
                }
                if (height - visibleHeight > 200) {

                    if (listener != null)
                        listener.onKeyboardHidden(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        });
    }

    /**
     * The new instance is reachable only through the layout listener registered on the decor view,
     * so the caller does not need to keep a reference to it.
     */
    public static void attach(Activity activity, OnSoftKeyboardChangeListener listener) {
        new SoftKeyboardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyboardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyboardChangeListener {

        public void onKeyboardShown(int height);

        public void onKeyboardHidden(int height);

    }


}
