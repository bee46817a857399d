/*
 * Finishes setting up the floating button after the first layout pass, when the root and the float
 * view can be measured: it places the button near the bottom right, computes the drag bounds, and
 * attaches FloatTouchHelper for dragging and FloatClickListener for taps.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;

import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.floatwindow.FloatTouchHelper;

class FloatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CourseFragment courseFragment;

    FloatLayoutListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the setup runs once; later layout passes would otherwise try to add
        // floatView again.
        courseFragment.floatContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        //设置初始位置，显示在右下角
        courseFragment.floatRect = new Rect();
        int[] xy = new int[2];
        courseFragment.rl_root.getLocationOnScreen(xy);
        // One margin from the right screen edge; for example a 1080px screen, a 150px button and a
        // 30px margin give 1080 - 150 - 30 = 900.
        int left = MediaViewUtils.getScreenWidth(courseFragment.getActivity()) - MediaViewUtils.measureViewWidth(courseFragment.floatView) - courseFragment.floatMargin;
        // Leaves two button heights and two margins below the button; for example 1920 - 150*2 -
        // 30*2 = 1560.
        int top = MediaViewUtils.getScreenHeight(courseFragment.getActivity()) - MediaViewUtils.measureViewHeight(courseFragment.floatView) * 2 - courseFragment.floatMargin * 2;
        courseFragment.floatParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, left, top);
        courseFragment.floatContainer.addView(courseFragment.floatView, courseFragment.floatParams);

        // The drag bounds cover rl_root's on-screen area, with the top moved down by the status
        // bar height.
        courseFragment.floatRect.set(xy[0], xy[1] + MediaViewUtils.getStatusBarHeight(courseFragment.getActivity()),//拖动浮窗不显示在状态栏上
                xy[0] + courseFragment.rl_root.getWidth(), courseFragment.rl_root.getHeight() + xy[1]);
        courseFragment.floatHelper = new FloatTouchHelper(courseFragment.getActivity(), courseFragment.floatRect, courseFragment.floatView, courseFragment.floatParams, xy[1], courseFragment.floatMargin);
        courseFragment.floatHelper.setCallback(new FloatTouchCallback(this));
        courseFragment.floatClickArea.setOnTouchListener(courseFragment.floatHelper);
        courseFragment.floatClickArea.setOnClickListener(new FloatClickListener(this));
    }
}
