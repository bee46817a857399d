/*
 * Fills the four bound fields of CalendarSummarizeActivity, and sends clicks on tv_share to its
 * onViewClicked through a debounced listener. unbind nulls those fields, removes the listener and
 * refuses to run twice.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CalendarSummarizeActivity_ViewBinding implements Unbinder {
    private CalendarSummarizeActivity target;

    private View viewShare;

    @UiThread
    public CalendarSummarizeActivity_ViewBinding(CalendarSummarizeActivity target) {
        // Searches from the window's decor view, so every id has to be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarSummarizeActivity_ViewBinding(final CalendarSummarizeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        View view;
        // tv_share is both a field and a click target, so it is looked up once and used for both.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        // Throws if the view found is not a TextView.
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        // Kept only so unbind can remove the listener again.
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarSummarizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws instead of touching already nulled fields.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_share = null;

        // Detaching the listener releases the anonymous class's reference to the old activity.
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
