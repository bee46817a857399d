/*
 * Wires GrowChartActivity's view fields to its inflated layout: the constructor looks up each id
 * under a root view and casts it, and unbind clears the same fields so those views can be
 * released.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.solnovik.exampletest.R;

public class GrowChartActivity_ViewBinding implements Unbinder {
  private GrowChartActivity target;

  @UiThread
  public GrowChartActivity_ViewBinding(GrowChartActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowChartActivity_ViewBinding(GrowChartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent or the view has
    // another type; the quoted field name appears in that message.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart1'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowChartActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.mChart1 = null;
    target.pieChart = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_time = null;
  }
}
