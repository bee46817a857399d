/*
 * Connects a DtCheckPointMaterialFragment to its inflated layout: the constructor looks up ten
 * views under the given root by ID and stores each in a field of the fragment, and unbind clears
 * the same fields. No click listeners are attached, so unbinding only drops view references. The
 * constructor must run after the layout exists, and unbind may run once per instance.
 */
package com.solnovik.exampletest.shenlun.sdt.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.uiplugins.bigbang.SingleBigBangLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CheckPointLayout;

public class DtCheckPointMaterialFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private DtCheckPointMaterialFragment target;

    @UiThread
    public DtCheckPointMaterialFragment_ViewBinding(DtCheckPointMaterialFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name in its message if the ID is absent from
        // source or the view has another type, so a layout lacking any one of these ten IDs cannot
        // be bound.
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        target.checkPointLayout = Utils.findRequiredViewAsType(source, R.id.checkPointLayout, "field 'checkPointLayout'", CheckPointLayout.class);
        target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
        // The layout ID singleBigBang feeds the field singleBigBangLayout, so the two names differ
        // here.
        target.singleBigBangLayout = Utils.findRequiredViewAsType(source, R.id.singleBigBang, "field 'singleBigBangLayout'", SingleBigBangLayout.class);
        target.tv_performance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'tv_performance'", TextView.class);
        target.tv_effect = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'tv_effect'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_countermeasures = Utils.findRequiredViewAsType(source, R.id.tv_countermeasures, "field 'tv_countermeasures'", TextView.class);
        target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
        target.tv_view_point = Utils.findRequiredViewAsType(source, R.id.tv_view_point, "field 'tv_view_point'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DtCheckPointMaterialFragment target = this.target;
        // Clearing target before the fields means a second call finds null and throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMaterial = null;
        target.checkPointLayout = null;
        target.nestedScrollview = null;
        target.singleBigBangLayout = null;
        target.tv_performance = null;
        target.tv_effect = null;
        target.tv_reason = null;
        target.tv_countermeasures = null;
        target.tv_background = null;
        target.tv_view_point = null;
    }
}
