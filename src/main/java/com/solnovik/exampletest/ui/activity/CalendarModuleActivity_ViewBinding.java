/*
 * Connects the calendar activity's layout views to its fields and routes clicks on the share and
 * date views to onViewClicked. The constructor looks up each view, which must be present, and
 * assigns it. It keeps the two clickable views so unbind can detach their listeners and clear
 * every bound field. Clicks go through a debouncing listener.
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

public class CalendarModuleActivity_ViewBinding implements Unbinder {
    private CalendarModuleActivity target;

    private View tvShareView;
    private View tvTimeView;

    @UiThread
    public CalendarModuleActivity_ViewBinding(CalendarModuleActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarModuleActivity_ViewBinding(final CalendarModuleActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
        // The view is fetched once, cast for the field and kept so its listener can be removed in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        tvTimeView = view;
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
        CalendarModuleActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.rv_date = null;
        target.tv_share = null;
        target.tv_time = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
    }
}
