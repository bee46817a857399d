/*
 * Connects CalendarAddTimeActivity's annotated fields to views in its layout and routes clicks on
 * showTime and tv_share to onViewClicked. Each required view is looked up by id and cast to its
 * field's type. unbind reverses this once, clearing the fields and click listeners so the views
 * stop referencing the activity.
 */
package com.solnovik.exampletest.ui.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CalendarAddTimeActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which makes a second unbind call throw.
     */
    private CalendarAddTimeActivity target;

    /**
     * Kept so that unbind can detach the click listeners from these views.
     */
    private View showTimeView;
    private View shareView;

    @UiThread
    public CalendarAddTimeActivity_ViewBinding(CalendarAddTimeActivity target) {
        // Uses the window's decor view as the search root, so the ids are found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarAddTimeActivity_ViewBinding(final CalendarAddTimeActivity target, View source) {
        this.target = target;

        View view;
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        // This view is looked up as a plain View first because it needs both a typed field and a
        // click listener. castView then checks its type.
        view = Utils.findRequiredView(source, R.id.showTime, "field 'showTime' and method 'onViewClicked'");
        target.showTime = Utils.castView(view, R.id.showTime, "field 'showTime'", TextView.class);
        showTimeView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CalendarAddTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.showTime = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_share = null;

        showTimeView.setOnClickListener(null);
        showTimeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
