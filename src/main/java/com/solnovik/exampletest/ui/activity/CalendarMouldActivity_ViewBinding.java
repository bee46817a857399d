/*
 * Fills the view fields of a CalendarMouldActivity from its layout and sends clicks on two views
 * to the activity's onViewClicked, with unbind undoing both. The constructor looks up each id
 * under a source view and keeps the two clickable views in fields so unbind can later remove their
 * listeners. A binding can be unbound only once, because a second call throws.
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

public class CalendarMouldActivity_ViewBinding implements Unbinder {
    private CalendarMouldActivity target;

    private View viewUse;
    private View viewUse1;

    @UiThread
    public CalendarMouldActivity_ViewBinding(CalendarMouldActivity target) {
        // The window's decor view is the search root, so every bound id has to be somewhere in the
        // activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarMouldActivity_ViewBinding(final CalendarMouldActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is absent or
        // the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
        target.rv_date1 = Utils.findRequiredViewAsType(source, R.id.rv_date1, "field 'rv_date1'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_use, "method 'onViewClicked'");
        // Kept only so unbind can detach this listener.
        viewUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // tv_use and tv_use1 both reach the same method, so the activity has to tell them
                // apart by the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use1, "method 'onViewClicked'");
        viewUse1 = view;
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
        CalendarMouldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so that any later unbind call hits the guard above.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.rv_date = null;
        target.rv_date1 = null;

        // Removing the listener drops the anonymous class's hold on the old target.
        viewUse.setOnClickListener(null);
        viewUse = null;
        viewUse1.setOnClickListener(null);
        viewUse1 = null;
    }
}
