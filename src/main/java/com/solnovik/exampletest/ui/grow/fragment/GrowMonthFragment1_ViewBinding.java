/*
 * Binds the fragment's chart view: the constructor looks up the view with id bar_chat as a
 * BarChart and stores it in mChart, and unbind clears that field and the held target.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.solnovik.exampletest.R;

public class GrowMonthFragment1_ViewBinding implements Unbinder {
    private GrowMonthFragment1 target;

    @UiThread
    public GrowMonthFragment1_ViewBinding(GrowMonthFragment1 target, View source) {
        this.target = target;

        target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chat, "field 'mChart'", BarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowMonthFragment1 target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChart = null;
    }
}
