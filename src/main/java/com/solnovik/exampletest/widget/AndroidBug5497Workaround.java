/*
 * Keeps an activity's content above the soft keyboard by resizing the content's first child. A
 * global-layout listener compares the window's visible height with the root view's height on each
 * layout pass. When the gap exceeds a quarter of the root height, the child is shrunk to the
 * visible height; otherwise it is restored to the full height.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决软键盘遮挡问题
 */
public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
    /**
     * 解决软键盘遮挡问题
     *
     * @param activity
     */
    public static void assistActivity(Activity activity) {
        // The instance stays alive through the listener registered in the constructor, so the
        // result need not be kept. Call only after setContentView, so that child 0 of the content
        // frame exists.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always runs the resize.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        //content的第0个子view，用于获取高度
        mChildOfContent = content.getChildAt(0);
        //为Content中的view绑定布局改边监听器
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        //注意这里绑定的是Layout
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * Example: root 1920, visible 1100 gives a difference of 820, above 1920/4 = 480, so the
     * height becomes 1100. Visible 1850 gives 70, so the height goes back to 1920.
     */
    private void possiblyResizeChildOfContent() {

        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            // Skipped when the visible height is unchanged, which avoids a relayout on every
            // layout pass.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * The visible display frame excludes the area covered by the keyboard, so its height shrinks
     * when the keyboard opens.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
