/*
 * Connects CalendarChartActivity's chart, toolbar, title and year label to the activity's fields
 * by looking each one up by id under a root view, and forwards clicks on the year label to
 * onViewClicked. The binding holds the activity and the year label until unbind, which nulls the
 * fields, removes the click listener and refuses a second call.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.solnovik.exampletest.R;

/**
 * Binds the chart, toolbar and year label of the older CalendarChartActivity, and routes clicks on the year
 * label to onViewClicked.
 */
public class CalendarChartActivity_ViewBinding implements Unbinder {
  private CalendarChartActivity target;

  private View currentYearView;

  @UiThread
  public CalendarChartActivity_ViewBinding(CalendarChartActivity target) {
    // Uses the window's decor view as the root, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarChartActivity_ViewBinding(final CalendarChartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_year, "field 'tv_current_year' and method 'onViewClicked'");
    target.tv_current_year = Utils.castView(view, R.id.tv_current_year, "field 'tv_current_year'", TextView.class);
    currentYearView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarChartActivity target = this.target;
    // A second unbind throws, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_current_year = null;

    // Drops the listener, which holds the activity, and then the view reference.
    currentYearView.setOnClickListener(null);
    currentYearView = null;
  }
}
