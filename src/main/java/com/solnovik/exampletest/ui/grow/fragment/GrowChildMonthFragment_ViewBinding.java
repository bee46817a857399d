/*
 * Binds the BarChart with id bar_chat from the given root view into GrowChildMonthFragment's
 * mChart field, and nulls that field again on unbind.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.solnovik.exampletest.R;

public class GrowChildMonthFragment_ViewBinding implements Unbinder {
  private GrowChildMonthFragment target;

  @UiThread
  public GrowChildMonthFragment_ViewBinding(GrowChildMonthFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the layout has no view with this id or the view is
    // not a BarChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chat, "field 'mChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowChildMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
  }
}
