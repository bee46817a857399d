/*
 * Assigns the fragment's BarChart field by looking up the chart id in the root view, and fails if
 * the view is missing or is not a BarChart. unbind clears target first, so calling it a second
 * time throws instead of clearing again.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.solnovik.exampletest.R;

public class GrowChildDateFragment_ViewBinding implements Unbinder {
    private GrowChildDateFragment target;

    @UiThread
    public GrowChildDateFragment_ViewBinding(GrowChildDateFragment growChildDateFragment, View view) {
        this.target = growChildDateFragment;
        growChildDateFragment.mChart = Utils.findRequiredViewAsType(view, R.id.bar_chat, "field 'mChart'", BarChart.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        GrowChildDateFragment growChildDateFragment = this.target;
        if (growChildDateFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        growChildDateFragment.mChart = null;
    }
}
