/*
 * Fills fourteen view fields of CalendarUpdateActivity and puts a debounced click listener on
 * seven of them: both year views, tv_share and the four tv_first views. Every listener calls the
 * same onViewClicked with the clicked view. Each clickable view is also kept in its own field here
 * so unbind can remove its listener. unbind nulls every field and listener, and it can run only
 * once per binding.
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

public class CalendarUpdateActivity_ViewBinding implements Unbinder {
    private CalendarUpdateActivity target;

    /**
     * One field for each click target. They have the same lifetime as the listeners set on them.
     */
    private View viewCurrentYear;
    private View viewCurrentYear1;
    private View viewShare;
    private View viewFirst1;
    private View viewFirst2;
    private View viewFirst3;
    private View viewFirst4;

    @UiThread
    public CalendarUpdateActivity_ViewBinding(CalendarUpdateActivity target) {
        // Uses the decor view as the search root, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarUpdateActivity_ViewBinding(final CalendarUpdateActivity target, View source) {
        this.target = target;

        // The field name differs from the id recycleView, so the id, not the field name, has to
        // match the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
        // Required lookups throw on a missing id, so a layout without any of these views cannot be
        // bound.
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
        View view;
        // Views that are both a field and a click target are found once, then cast and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_current_year, "field 'tv_current_year' and method 'onViewClicked'");
        target.tv_current_year = Utils.castView(view, R.id.tv_current_year, "field 'tv_current_year'", TextView.class);
        viewCurrentYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven listeners share this handler, so the activity has to branch on
                // clicked.getId().
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_current_year1, "field 'tv_current_year1' and method 'onViewClicked'");
        target.tv_current_year1 = Utils.castView(view, R.id.tv_current_year1, "field 'tv_current_year1'", TextView.class);
        viewCurrentYear1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The lookups are independent of one another, so plain fields and click targets can be
        // bound in any order.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The four tv_first views follow the same pattern: find the view, cast it to TextView,
        // store it and attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_first1, "field 'tv_first1' and method 'onViewClicked'");
        target.tv_first1 = Utils.castView(view, R.id.tv_first1, "field 'tv_first1'", TextView.class);
        viewFirst1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first2, "field 'tv_first2' and method 'onViewClicked'");
        target.tv_first2 = Utils.castView(view, R.id.tv_first2, "field 'tv_first2'", TextView.class);
        viewFirst2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first3, "field 'tv_first3' and method 'onViewClicked'");
        target.tv_first3 = Utils.castView(view, R.id.tv_first3, "field 'tv_first3'", TextView.class);
        viewFirst3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first4, "field 'tv_first4' and method 'onViewClicked'");
        target.tv_first4 = Utils.castView(view, R.id.tv_first4, "field 'tv_first4'", TextView.class);
        viewFirst4 = view;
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
        // The target is read into a local so that the field can be cleared before the activity's
        // fields are.
        CalendarUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once this is null, any later unbind throws at the check above.
        this.target = null;

        // The activity's fields are nulled so that they stop referring to views from this layout.
        target.mRecyclerView = null;
        target.recycleView1 = null;
        target.tv_month = null;
        target.tv_day = null;
        target.tv_week = null;
        target.tv_current_year = null;
        target.tv_current_year1 = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_share = null;
        target.tv_first1 = null;
        target.tv_first2 = null;
        target.tv_first3 = null;
        target.tv_first4 = null;

        // Each stored view has its listener removed before the reference to it is dropped. Without
        // this step the view would keep the old activity reachable through the listener.
        viewCurrentYear.setOnClickListener(null);
        viewCurrentYear = null;
        viewCurrentYear1.setOnClickListener(null);
        viewCurrentYear1 = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewFirst1.setOnClickListener(null);
        viewFirst1 = null;
        viewFirst2.setOnClickListener(null);
        viewFirst2 = null;
        viewFirst3.setOnClickListener(null);
        viewFirst3 = null;
        viewFirst4.setOnClickListener(null);
        viewFirst4 = null;
    }
}
