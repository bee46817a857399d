/*
 * Stacks two children: the first fills the layout, and the second is laid out at full size with
 * its top at panelTop, the collapsed position until it is dragged. A ViewDragHelper moves the
 * second child between top 0 and the collapsed top and writes each new top to panelTop, so later
 * layouts keep it there. On each down, dispatchTouchEvent notes whether the touch landed on the
 * drag view, and the callback captures the panel only for such gestures. On release the panel
 * settles at one end, animated frame by frame through computeScroll.
 */
package com.solnovik.exampletest.widget.slidingUpPanel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Two children: the main content, filling the layout, and a panel over it that can be pulled up
 * from the bottom by its drag view. Collapsed, the panel shows its top panelHeight pixels (68dp by
 * default); expanded, it covers the layout. Let go, it settles at whichever end is nearer.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private final ViewDragHelper dragHelper;
    private final DragCallback callback;
    private final int panelHeight;
    private View dragView;
    /**
     * -1 means there has been no layout yet; onLayout then places the panel collapsed.
     */
    private int panelTop = -1;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 68dp in pixels, e.g. 204 at density 3.
        panelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, getResources().getDisplayMetrics());
        callback = new DragCallback();
        // Sensitivity 1 keeps ViewDragHelper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, callback);
    }

    /**
     * The view (inside the panel) by which the panel is dragged; without one the whole panel is.
     */
    public void setDragView(View dragView) {
        this.dragView = dragView;
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int collapsedTop() {
        // Clamped at 0 so a layout shorter than panelHeight gives no negative top; a height of
        // 1000 with panelHeight 204 gives 796.
        return Math.max(0, getHeight() - panelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Every child is measured to exactly the layout's own size, whatever the spec mode.
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, height);
        }
        View panel = panel();
        if (panel != null) {
            // changed is true when the layout's size or position changes, and the panel then goes
            // back to collapsed.
            if (panelTop < 0 || changed) {
                panelTop = collapsedTop();
            }
            // The panel keeps the full height, so at top 0 it covers the layout, and when
            // collapsed its lower part lies below the bottom edge.
            panel.layout(0, panelTop, width, panelTop + height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true on the down event is what keeps the rest of the gesture coming here, so
        // touches away from the drag view pass through.
        return isUnder(dragView != null ? dragView : panel(), event);
    }

    private boolean isUnder(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // Screen coordinates are compared with the event's raw coordinates, so the test holds for
        // a drag view nested anywhere inside the panel.
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    @Override
    public void computeScroll() {
        // Moves the settling panel one step and, while it is still moving, asks for another frame.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        private boolean touchOnDragView;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // onDown has already run for this gesture, because dispatchTouchEvent calls it before
            // the event reaches the drag helper.
            return child == panel() && touchOnDragView;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                View panel = panel();
                if (panel != null) {
                    // Keeps the resting position so the next layout pass doesn't move the panel.
                    panelTop = panel.getTop();
                }
            }
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the panel between fully open (0) and collapsed.
            return Math.max(0, Math.min(top, collapsedTop()));
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A range above zero lets ViewDragHelper check vertical slop against it, so a drag
            // that starts on a clickable child can still be captured.
            return collapsedTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            panelTop = top;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int target;
            // Any upward velocity opens the panel and any downward one collapses it. With no
            // velocity it goes to the nearer end: with collapsedTop 796 the midpoint is 398, so a
            // top of 300 opens and a top of 500 collapses.
            if (yvel < 0) {
                target = 0;
            } else if (yvel > 0) {
                target = collapsedTop();
            } else {
                target = releasedChild.getTop() < collapsedTop() / 2 ? 0 : collapsedTop();
            }
            dragHelper.settleCapturedViewAt(0, target);
            // Starts the redraw whose computeScroll steps the settle animation.
            invalidate();
        }

        void onDown(MotionEvent event) {
            touchOnDragView = isUnder(dragView != null ? dragView : panel(), event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Runs before any interception, so the capture check sees this gesture's down
            // position.
            callback.onDown(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
