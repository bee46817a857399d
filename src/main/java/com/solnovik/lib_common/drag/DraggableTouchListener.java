/*
 * Lets a finger drag a view around the screen, keeping it between the left and top edges, the
 * screen width and the display height minus the navigation bar height. Down events record the
 * touch position, each move event shifts the view by the finger's delta through layout() and
 * stores its new bounds in fields, and the up event either counts as a click or fixes those bounds
 * through margins. Events must arrive as down, moves, then up, since each step reads the fields
 * the one before it wrote. On release, snapping can slide the view to the nearer side edge with an
 * animation.
 */
package com.solnovik.lib_common.drag;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

/**
 * 控件拖动的监听器
 * 1.isSnapToEdge 是否需要自动靠近边界 true：靠近 false：随意放置
 */
public class DraggableTouchListener implements View.OnTouchListener {

    private int screenWidth;
    /**
     * Lowest allowed bottom edge in pixels, worked out once in the constructor just as the screen
     * width is, so size changes after construction are not picked up.
     */
    private int maxBottom;
    private boolean snapToEdge;
    /**
     * Bounds from the latest move event, which snapToEdge reads on release to place the view.
     */
    private int viewLeft;
    private int viewTop;
    private int viewRight;
    private int viewBottom;
    /**
     * Raw position of the previous event, so each move adds only the distance covered since that
     * event.
     */
    private int lastRawY;
    private int lastRawX;
    /**
     * Raw position at touch down, compared on release to tell a tap from a drag.
     */
    private int downRawX;
    private int downRawY;
    private WeakReference<Context> contextRef;

    public DraggableTouchListener(Context context, boolean isSnapToEdge) {
        this.contextRef = new WeakReference<>(context);
        this.snapToEdge = isSnapToEdge;
        screenWidth = this.contextRef.get().getResources().getDisplayMetrics().widthPixels;
        maxBottom = this.contextRef.get().getResources().getDisplayMetrics().heightPixels - getNavigationBarHeight();
    }

    private int getNavigationBarHeight() {
        // Looks up the platform's navigation_bar_height dimension by name in the "android"
        // package.
        int resourceId = this.contextRef.get().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return this.contextRef.get().getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 松手后通过margin固定View的位置
     * 需要吸附时，根据中心点以动画移动到屏幕左右边缘
     */
    private void snapToEdge(View v, final ViewGroup.MarginLayoutParams layoutParams) {
        // Right and bottom margins are zero, so the left and top margins alone decide the
        // position.
        if (!snapToEdge) {
            layoutParams.setMargins(viewLeft, viewTop, 0, 0);
            v.setLayoutParams(layoutParams);
        } else {
            float startX;
            float endX;
            // 根据View中心点决定吸附到哪个边缘
            if ((viewLeft + v.getWidth() / 2) >= (screenWidth / 2)) {// 吸附到右边缘
                startX = viewLeft;
                endX = screenWidth - v.getWidth();
            } else {// 吸附到左边缘
                startX = viewLeft;
                endX = 0;
            }
            // Only the left edge is animated; each frame lays the view out and also updates the
            // margins, so a later layout pass keeps whatever position was last reached.
            ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    v.layout((int) value, viewTop, (int) value + v.getWidth(), viewBottom);
                    layoutParams.setMargins((int) value, viewTop, 0, 0);
                    v.setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(400);
            animator.start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the last event rather than from touch down, because
                // it is added to the view's current left and top.
                int dx = (int) event.getRawX() - lastRawX;
                int dy = (int) event.getRawY() - lastRawY;
                // 指定View移动到的坐标（绝对位移）
                viewLeft = v.getLeft() + dx;
                viewTop = v.getTop() + dy;
                viewRight = v.getRight() + dx;
                viewBottom = v.getBottom() + dy;
                //左
                if (viewLeft < 0) {
                    // Each clamp also moves the opposite edge by the same amount, so the view
                    // keeps its width and height.
                    viewLeft = 0;
                    viewRight = viewLeft + v.getWidth();
                }
                //上
                if (viewTop < 0) {
                    viewTop = 0;
                    viewBottom = viewTop + v.getHeight();
                }
                //右
                if (viewRight > screenWidth) {
                    viewRight = screenWidth;
                    viewLeft = viewRight - v.getWidth();
                }
                //下
                if (viewBottom > maxBottom) {
                    viewBottom = maxBottom;
                    viewTop = viewBottom - v.getHeight();
                }
                // layout() moves the view at once without a layout pass; margins are written only
                // on release.
                v.layout(viewLeft, viewTop, viewRight, viewBottom);
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                //如果十五个像素内触摸事件的起始坐标和结束坐标一致，即认为是点击事件
                if ((Math.abs(event.getRawX() - downRawX) < 15)&&
                        (Math.abs(event.getRawY() - downRawY) < 15)) {
                    // A press that moved less than 15 pixels on both axes returns here, before any
                    // margins are written.
                    v.performClick();
                    return true;
                }
                // The cast needs the parent to give the view MarginLayoutParams.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                snapToEdge(v, marginLayoutParams);

                // For a RelativeLayout child the end, right and bottom alignment rules are removed
                // so they no longer take over from the margins.
                if (marginLayoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) marginLayoutParams;
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                break;
        }
        // True for every action, so this listener takes the whole gesture.
        return true;
    }
}
