/*
 * Assigns GrowAllCountActivity's four bound view fields by id when constructed, and sets them back
 * to null in unbind. The toolbar ids come from the picture library's R, imported here, while the
 * chart and list ids come from the app's own R.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.ui.grow.view.MyRadarChart;
import com.luck.picture.lib.R;

/**
 *  平台做题总量分布
 */
public class GrowAllCountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). Null here means the bindings were already
     * released.
     */
    private GrowAllCountActivity target;

    @UiThread
    public GrowAllCountActivity_ViewBinding(GrowAllCountActivity target) {
        // With no source view given, views are looked up under the activity window's decor view,
        // so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrowAllCountActivity_ViewBinding(GrowAllCountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type, so
        // a layout change surfaces here rather than at first use.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.chart = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.chart1, "field 'chart'", MyRadarChart.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GrowAllCountActivity target = this.target;
        if (target == null) {
            // A second unbind() call throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a later unbind() hits the check above.
        this.target = null;

        target.toolbar_title = null;
        target.toolbar = null;
        target.chart = null;
        target.recyclerView = null;
    }
}
