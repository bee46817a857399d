/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): a row that slides
 * left under the finger to show its right menu. Not the library itself (it is not served); written for this app
 * from its calls. In a layout file its first child is the content and its last child (when there are two or
 * more) the right menu; SwipeAdapterWrapper builds one around a row when the menu creator gives it items.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class SwipeMenuLayout extends FrameLayout {

    private static final int ANIMATION_DURATION = 250;

    private View mContentView;
    private View mRightMenuView;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mContentView == null && getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
        if (mRightMenuView == null && getChildCount() > 1) {
            mRightMenuView = getChildAt(getChildCount() - 1);
        }
    }

    void setContentView(View contentView) {
        mContentView = contentView;
        addView(contentView);
    }

    void setRightMenuView(View rightMenuView) {
        mRightMenuView = rightMenuView;
        addView(rightMenuView);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        mContentView.layout(childLeft, childTop,
                childLeft + mContentView.getMeasuredWidth(), childTop + mContentView.getMeasuredHeight());
        if (mRightMenuView != null) {
            int menuLeft = getMeasuredWidth() - getPaddingRight();
            mRightMenuView.layout(menuLeft, childTop,
                    menuLeft + mRightMenuView.getMeasuredWidth(), childTop + mRightMenuView.getMeasuredHeight());
        }
    }

    private int getRightMenuWidth() {
        return mRightMenuView == null ? 0 : mRightMenuView.getWidth();
    }

    boolean isMenuOpen() {
        return getScrollX() > 0;
    }

    /** Slides the right menu closed. */
    public void smoothCloseRightMenu() {
        smoothScrollTo(0);
    }

    /** Slides whichever menu is open closed. */
    void smoothCloseMenu() {
        smoothCloseRightMenu();
    }

    void smoothOpenRightMenu() {
        smoothScrollTo(getRightMenuWidth());
    }

    /** Closes the menu at once, as when the row is bound to another item. */
    void closeMenuImmediately() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int x) {
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, ANIMATION_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfSwiped(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the menu is open closes the menu and goes no further.
                if (isMenuOpen() && ev.getX() < getWidth() - getScrollX()) {
                    smoothCloseMenu();
                    return true;
                }
                break;
        }
        return false;
    }

    private boolean startDragIfSwiped(MotionEvent ev) {
        if (mRightMenuView == null) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            mLastX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    /** Follows a horizontal swipe; anything else goes on as usual, so a click listener set on this row still works. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRightMenuView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startDragIfSwiped(ev)) {
                    cancelPress(ev);
                }
                if (mDragging) {
                    int scrollX = getScrollX() + (int) (mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(scrollX, getRightMenuWidth())), 0);
                    mLastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (getScrollX() > getRightMenuWidth() / 2) {
                        smoothOpenRightMenu();
                    } else {
                        smoothCloseMenu();
                    }
                    return true;
                }
                break;
        }
        super.onTouchEvent(ev);
        return true;
    }

    /** A swipe is no tap: the row's pressed state and pending click are dropped. */
    private void cancelPress(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }
}
