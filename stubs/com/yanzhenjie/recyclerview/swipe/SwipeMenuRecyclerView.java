/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): a RecyclerView
 * whose rows slide left to show a menu made by a SwipeMenuCreator, with listeners for row and menu taps and
 * footer rows. The adapter set on it is wrapped in a SwipeAdapterWrapper, which getAdapter returns. Not the
 * library itself (it is not served); written for this app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {

    /** The left menu, shown by swiping the row to the right (this stand-in shows right menus only). */
    static final int LEFT_DIRECTION = 1;
    /** The right menu, shown by swiping the row to the left. */
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private SwipeItemClickListener mSwipeItemClickListener;
    private final List<View> mFooterViewList = new ArrayList<>();
    private SwipeAdapterWrapper mAdapterWrapper;
    private final Rect mChildRect = new Rect();

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Makes the menus of each new row. */
    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.mSwipeMenuCreator = menuCreator;
        if (mAdapterWrapper != null) {
            mAdapterWrapper.setSwipeMenuCreator(menuCreator);
        }
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        this.mSwipeMenuItemClickListener = menuItemClickListener;
        if (mAdapterWrapper != null) {
            mAdapterWrapper.setSwipeMenuItemClickListener(menuItemClickListener);
        }
    }

    public void setSwipeItemClickListener(SwipeItemClickListener itemClickListener) {
        this.mSwipeItemClickListener = itemClickListener;
        if (mAdapterWrapper != null) {
            mAdapterWrapper.setSwipeItemClickListener(itemClickListener);
        }
    }

    /** Adds a row after the adapter's rows. */
    public void addFooterView(View view) {
        mFooterViewList.add(view);
        if (mAdapterWrapper != null) {
            mAdapterWrapper.addFooterViewAndNotify(view);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter == null) {
            mAdapterWrapper = null;
            super.setAdapter(null);
            return;
        }
        mAdapterWrapper = new SwipeAdapterWrapper(adapter);
        mAdapterWrapper.setSwipeMenuCreator(mSwipeMenuCreator);
        mAdapterWrapper.setSwipeMenuItemClickListener(mSwipeMenuItemClickListener);
        mAdapterWrapper.setSwipeItemClickListener(mSwipeItemClickListener);
        for (View footer : mFooterViewList) {
            mAdapterWrapper.addFooterView(footer);
        }
        super.setAdapter(mAdapterWrapper);
    }

    /** A touch anywhere closes the menus that are open in other rows. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).isMenuOpen()) {
                    child.getHitRect(mChildRect);
                    if (!mChildRect.contains((int) e.getX(), (int) e.getY())) {
                        ((SwipeMenuLayout) child).smoothCloseMenu();
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
