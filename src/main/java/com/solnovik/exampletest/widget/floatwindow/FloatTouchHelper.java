/*
 * Handles one drag per touch. ACTION_DOWN records the raw finger point and the button's layout
 * position. MOVE events then offset that position by the finger's travel, once the travel exceeds
 * the touch slop. moveTo clamps each position inside bounds, and on lift settle snaps x to one
 * side. The callback gets onFloatStart once per drag, then onFloatMove after each move and once
 * more after the snap.
 */
package com.solnovik.exampletest.widget.floatwindow;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsoluteLayout;

/**
 * Drags a floating button laid out in an AbsoluteLayout: the button follows the finger inside
 * bounds (screen coordinates) and, when let go, settles against the nearer side edge, margin
 * pixels in. containerTop is the container's top on screen. A touch that hardly moves is left to
 * the button's click listener.
 */
@SuppressWarnings("deprecation")
public class FloatTouchHelper implements View.OnTouchListener {

    private final Rect bounds;
    private final View floatView;
    private final AbsoluteLayout.LayoutParams params;
    private final int containerTop;
    private final int margin;
    /**
     * Finger travel in pixels below which a touch still counts as a tap.
     */
    private final int touchSlop;
    private Callback callback;

    private float downRawX;
    private float downRawY;
    private int startX;
    private int startY;
    private boolean dragging;

    public FloatTouchHelper(Context context, Rect bounds, View floatView, AbsoluteLayout.LayoutParams params,
                            int containerTop, int margin) {
        this.bounds = bounds;
        this.floatView = floatView;
        this.params = params;
        this.containerTop = containerTop;
        this.margin = margin;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                // Not consuming the down lets the view's own handling, including its click
                // listener, see the gesture.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Slop is measured as straight-line distance from the down point. With slop 8, a
                // move of (5, 5) is 7.07 and stays a tap, while (6, 6) is 8.49 and starts a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    if (callback != null) {
                        callback.onFloatStart();
                    }
                }
                if (dragging) {
                    // Offsets are taken from the down point, not the previous event, so the button
                    // moves with the finger and rounding errors do not add up.
                    moveTo(startX + (int) dx, startY + (int) dy);
                    if (callback != null) {
                        callback.onFloatMove(params.x, params.y, startX, floatView.getAlpha());
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                    dragging = false;
                    // Consuming the up after a drag keeps the view's own handler from receiving
                    // it, so no click fires.
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void moveTo(int x, int y) {
        int width = floatView.getWidth();
        int height = floatView.getHeight();
        int minX = bounds.left;
        // Math.max keeps the range from being empty when the button is wider than bounds; the
        // button is then pinned to the left edge.
        int maxX = Math.max(minX, bounds.right - width);
        // bounds is in screen coordinates while params.y is relative to the container, hence the
        // containerTop shift. With bounds top 100 and bottom 900, containerTop 80 and height 60, y
        // may range from 20 to 760.
        int minY = bounds.top - containerTop;
        int maxY = Math.max(minY, bounds.bottom - containerTop - height);
        params.x = Math.max(minX, Math.min(x, maxX));
        params.y = Math.max(minY, Math.min(y, maxY));
        floatView.setLayoutParams(params);
    }

    private void settle() {
        int width = floatView.getWidth();
        int center = params.x + width / 2;
        // Compares the button's centre with the midpoint of bounds. In bounds 0 to 1080 with width
        // 120, x 400 has centre 460 and goes left to margin; x 500 has centre 560 and goes to 960
        // minus margin. y is left as it is.
        boolean toLeft = center < (bounds.left + bounds.right) / 2;
        params.x = toLeft ? bounds.left + margin : bounds.right - width - margin;
        floatView.setLayoutParams(params);
        if (callback != null) {
            callback.onFloatMove(params.x, params.y, startX, floatView.getAlpha());
        }
    }

    public interface Callback {

        void onFloatStart();

        /**
         * The button's new left and top, the left it started the drag from, and its alpha.
         */
        void onFloatMove(int l, int t, int startLeft, float alpha);
    }
}
