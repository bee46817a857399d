/*
 * Helpers that adjust Android views: two methods replace the parent's TouchDelegate after a 300 ms
 * delay, one to enlarge a child's hit area and one to set a delegate with an empty rectangle. One
 * method colors the first match of a substring in a TextView. The rest apply click listeners,
 * visibility, or enabled and clickable flags to many views in one call.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ViewUtils
{
    // Enlarges the view's touch area on its parent once the layout has settled
    public static void expandTouchArea(View view, final int top, final int bottom, final int left, final int right) {
        if (view == null) {
            return;
        }
        // The task is posted to the parent's queue so the hit rectangle is read after layout. The
        // parent is read again when the task runs, and if the view has no View parent by then,
        // nothing is set.
        if (view.getParent() != null) {
            ((View) view.getParent()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    view.setEnabled(true);
                    // getHitRect gives the bounds in the parent's coordinates, and each edge moves
                    // outward by its own pixel count. For example, a rect from (100,200) to
                    // (150,250) with 20 on every side becomes (80,180) to (170,270).
                    view.getHitRect(bounds);

                    bounds.top -= top;
                    bounds.bottom += bottom;
                    bounds.left -= left;
                    bounds.right += right;

                    TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                    // A parent holds a single touch delegate, so this replaces any earlier one,
                    // including one set for another child.
                    if (View.class.isInstance(view.getParent())) {
                        ((View) view.getParent()).setTouchDelegate(touchDelegate);
                    }
                }
            }, 300L);
        }
    }

    /**
     * Colors only the first occurrence of strPart, and color is a color resource id, not a color
     * value. For the text "Hello World" and "World", start is 6 and the span covers 6 to 11.
     * Rebuilding from toString drops any spans the text already had, and any exception is printed
     * instead of thrown.
     */
    public static void highlightText(Context c, TextView textView, String strPart, int color)
    {
        try {
            String text = textView.getText().toString();
            if (!TextUtils.isEmpty(strPart) && text.contains(strPart)) {
                Spannable spannable = new SpannableStringBuilder(text);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(c.getResources().getColor(color));
                int start = text.indexOf(strPart);
                spannable.setSpan(redSpan, start, start + strPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Replaces the parent's touch delegate with one covering an empty area
    public static void clearTouchArea(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((View) view.getParent()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    // An empty rectangle contains no point, so the new delegate never forwards a
                    // touch. Both methods use the same 300 ms delay, so a call made after
                    // expandTouchArea runs after it and its delegate is the one kept.
                    bounds.setEmpty();
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                    if (View.class.isInstance(view.getParent())) {
                        ((View) view.getParent()).setTouchDelegate(touchDelegate);
                    }
                }
            }, 300L);
        }
    }

    public static void setClickListeners(@NonNull View.OnClickListener listener, View... viewList) {
        for (View view : viewList) {
            // Null entries are skipped here, while the other bulk setters below call each view
            // directly and need non-null entries.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * Sets the visibility of every view whose visibility differs from the given one.
     *
     * @param viewList the views to change visibility
     * @param visibility either of the following: {@link View#VISIBLE} {@link View#INVISIBLE} or
     * {@link View#GONE}
     */
    public static void setVisibilityAll(int visibility, View... viewList) {
        for (View view : viewList) {
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }


    public static void setEnabledAll(boolean enabled, View... viewList) {
        for (View view : viewList) {
            view.setEnabled(enabled);
        }
    }

    /**
     * The first flag sets only enabled and the second sets clickable, applied to each view in that
     * order.
     */
    public static void setEnabledAndClickable(boolean enabledAndClickable, boolean clickable, View... viewList) {
        for (View view : viewList) {
            view.setEnabled(enabledAndClickable);
            view.setClickable(clickable);
        }
    }
}
