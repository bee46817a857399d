/*
 * Connects GrowChatSecondActivity's chart, toolbar and toolbar title fields to views under a root
 * view, and unbind sets them back to null. The lookups fail unless the views already exist, so
 * binding follows setting the layout, and unbind may run only once.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.luck.picture.lib.R;

public class GrowChatSecondActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private GrowChatSecondActivity target;

    @UiThread
    public GrowChatSecondActivity_ViewBinding(GrowChatSecondActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrowChatSecondActivity_ViewBinding(GrowChatSecondActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the view is absent or not of the given
        // class.
        target.chart = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.chart, "field 'chart'", PieChart.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowChatSecondActivity target = this.target;
        // A second unbind reaches this check and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.toolbar = null;
        target.toolbar_title = null;
    }
}
