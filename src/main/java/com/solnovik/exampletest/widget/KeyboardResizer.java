/*
 * Shrinks an activity's layout to the part of the window left visible above the soft keyboard and
 * restores it when the keyboard closes. assistActivity builds an instance that registers a
 * global-layout listener on the first child of android.R.id.content. On each layout pass the
 * listener measures the visible window height. Only when that height differs from the previous
 * pass does it rewrite the child's layout-params height and request a new layout. previousHeight
 * is the only state carried between passes.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Activity布局，解决软键盘遮挡问题。
 *
 */
public class KeyboardResizer {
    private View contentView;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always counts as a
     * change and sets the height once.
     */
    private int previousHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    private KeyboardResizer(Activity activity) {
        /*
          既然是对Activity的布局进行调整以解决遮挡问题，我们就需要拿到Activity的View，然后观察View触发OnGlobalLayout
          回调后，其大小变化情况。

          这里弄清楚：
          1、Activity.findViewById(android.R.id.content)，返回的是一个FrameLayout
          2、这个返回的FrameLayout，为Activity中Content的顶层View(注意，可不是Window的顶层，更不是DecorView)
        */
        FrameLayout content = activity.findViewById(android.R.id.content);
        /*
          通常，我们在布局xml中定义的View，放入Activity的content中时，这些View就放在了这个顶层FrameLayout的0位置。
        */
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        // 拿到其布局参数，以便后面布局变更时，修改其高度
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Call only after the activity's content view is set, because the constructor reads child 0 of
     * the content frame. The new instance is not stored and stays reachable through the listener
     * it registers.
     */
    public static void assistActivity(Activity activity) {
        new KeyboardResizer(activity);
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        /*
          获取contentView的可见区域。
          当键盘弹出时，可见区域减小了。
         */
        contentView.getWindowVisibleDisplayFrame(r);

        // Height of the visible frame, for example top 72 and bottom 1200 give 1128.
        return r.bottom - r.top;
    }

    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        /*
          当前可见区域不是上一次记录的大小，那就是发生了变化，即键盘有弹出或者收起。
        */
        if (visibleHeight != previousHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            // 用屏幕高度-可见区域高度，主要针对键盘弹出后，计算差值
            int keyboardHeight = screenHeight - visibleHeight;
            // A gap over a quarter of the screen is taken as an open keyboard. Example: screen
            // 2000, visible 1200 gives 800 > 500, so the height becomes 1200. Visible 1900 gives
            // 100, so the height goes back to 2000.
            if (keyboardHeight > screenHeight / 4) {
                // 当键盘弹出时，键盘高度之上的就是可见区域。
                contentLayoutParams.height = screenHeight - keyboardHeight;
            } else {
                // 键盘收起时，contentView的尺寸恢复到屏幕尺寸。
                contentLayoutParams.height = screenHeight;
            }

            // Editing the params field alone does not relayout the view. The layout this triggers
            // calls the listener again, but the visible height then equals previousHeight, so it
            // does not loop.
            contentView.requestLayout();
            previousHeight = visibleHeight;
        }
    }
}
