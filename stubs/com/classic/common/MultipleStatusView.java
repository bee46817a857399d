/*
 * Stand-in for MultipleStatusView (com.classic.common:multiple-status-view), 1.7 API line: a layout that shows
 * either its content (the children from the layout file) or a loading, empty or error view in its place, with a
 * retry listener on the error view. Not the library itself (it is not served); written for this app from its
 * calls. The default status views are laid out in code.
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    /** Layout params that fill this layout, for the status views a caller hands in. */
    public static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private View mEmptyView;
    private TextView mErrorView;
    private View mLoadingView;
    /** The views this layout added for its states; every other child is content. */
    private final List<View> mStatusViews = new ArrayList<>();

    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    /** Called when the user taps the error view. */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    /** Shows the content (the children from the layout file) and hides the status views. */
    public final void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mStatusViews.contains(child) ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows the default empty view. */
    public final void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = createHintView("暂无数据");
            addStatusView(mEmptyView, defaultLayoutParams());
        }
        showStatusView(mEmptyView);
    }

    /** Shows this view as the empty view, in place of the one shown before. */
    public final void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        if (mEmptyView != null && mEmptyView != view) {
            removeStatusView(mEmptyView);
        }
        mEmptyView = view;
        if (view.getParent() != this) {
            addStatusView(view, layoutParams);
        }
        showStatusView(mEmptyView);
    }

    /** Shows the default error view; a tap on it goes to the retry listener. */
    public final void showError() {
        showError("加载失败，点击重试");
    }

    /** Shows the default error view with this text; a tap on it goes to the retry listener. */
    public final void showError(String hint) {
        if (mErrorView == null) {
            mErrorView = createHintView(hint);
            mErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRetryClickListener != null) {
                        mOnRetryClickListener.onClick(v);
                    }
                }
            });
            addStatusView(mErrorView, defaultLayoutParams());
        }
        mErrorView.setText(hint);
        showStatusView(mErrorView);
    }

    /** Shows the default loading view. */
    public final void showLoading() {
        if (mLoadingView == null) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(getContext()));
            mLoadingView = layout;
            addStatusView(mLoadingView, defaultLayoutParams());
        }
        showStatusView(mLoadingView);
    }

    private static RelativeLayout.LayoutParams defaultLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private TextView createHintView(String hint) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(hint);
        return textView;
    }

    private void addStatusView(View view, ViewGroup.LayoutParams layoutParams) {
        mStatusViews.add(view);
        addView(view, 0, layoutParams);
    }

    private void removeStatusView(View view) {
        mStatusViews.remove(view);
        removeView(view);
    }

    private void showStatusView(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
        }
    }
}
