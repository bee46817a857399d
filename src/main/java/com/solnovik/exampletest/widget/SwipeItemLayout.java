/*
 * Slides a row left to uncover the buttons behind it. offset, clamped between 0 and the buttons'
 * total width, shifts the first child left and places the other visible children in a strip that
 * starts at its right edge. open, close and setOffset change offset and request a new layout. The
 * nested touch listener turns horizontal drags in a RecyclerView into offset changes on the row
 * under the finger and snaps the row open or shut on release. It also remembers the open row so
 * that a touch elsewhere closes it.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the row itself and whose other children are buttons hidden on
 * its right; swiping the row left (see {@link OnSwipeItemTouchListener}) uncovers them.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * How far the row is slid left, in pixels; 0 is shut.
     */
    private int offset;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Width of the buttons behind the row.
     */
    public int getMenuWidth() {
        int width = 0;
        // Starts at 1 because child 0 is the row; it reads measured widths, so it depends on a
        // measure pass having run.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        return offset > 0;
    }

    void setOffset(int offset) {
        // Clamped to 0..menu width: with buttons 200 wide, 250 becomes 200 and -30 becomes 0.
        this.offset = Math.max(0, Math.min(offset, getMenuWidth()));
        requestLayout();
    }

    int getOffset() {
        return offset;
    }

    public void open() {
        setOffset(getMenuWidth());
    }

    public void close() {
        setOffset(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = main.getMeasuredHeight();
        // The buttons get their own natural width and exactly the row's height, so they match the
        // row.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        View main = getChildAt(0);
        // With width 1080 and offset 200, the row spans -200..880 and the first button starts at
        // 880; the strip ends at the right edge when the buttons total 200.
        main.layout(-offset, 0, width - offset, height);
        int left = width - offset;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), height);
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Added to a RecyclerView, lets its SwipeItemLayout rows be swiped open and shut. A drag opens
     * a row when it ends past half the buttons' width. One row is open at a time; touching
     * elsewhere first closes the open row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private int startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Another row is open: it is closed and this gesture is claimed, so the touch
                    // only closes that row. onTouchEvent then ignores the rest of the gesture
                    // because dragging stays false.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                        return true;
                    }
                    // The drag starts from the row's current offset, so an open row can be dragged
                    // shut.
                    startOffset = touched == null ? 0 : touched.getOffset();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touched == null) {
                        return false;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A gesture becomes a drag only once the horizontal movement passes the touch
                    // slop and exceeds the vertical movement. Returning true sends the rest of the
                    // gesture to onTouchEvent instead of to list scrolling, and the list's parent
                    // is asked not to take it.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (touched == null || !dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving left raises the offset: start 0, down at x 500 and now at x 380 gives
                    // 120.
                    touched.setOffset(startOffset + (int) (downX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at half the button width: with buttons 200 wide, an offset of 120
                    // opens the row and an offset of 90 shuts it.
                    if (touched.getOffset() > touched.getMenuWidth() / 2) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                        if (opened == touched) {
                            opened = null;
                        }
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
