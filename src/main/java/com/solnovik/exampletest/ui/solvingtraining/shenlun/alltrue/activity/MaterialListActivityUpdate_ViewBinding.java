/*
 * Connects the activity's annotated view fields to views in its layout and sends clicks on the
 * back, material and submit views to onViewClicked. unbind clears the fields and listeners so the
 * views no longer hold the activity.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class MaterialListActivityUpdate_ViewBinding implements Unbinder {
    private MaterialListActivityUpdate target;
    /**
     * These views are kept so unbind can remove their listeners; the back view has no field in the
     * activity and is held only here.
     */
    private View viewTvRight;
    private View viewTvMaterial;
    private View viewIvBack;

    @UiThread
    public MaterialListActivityUpdate_ViewBinding(MaterialListActivityUpdate target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialListActivityUpdate_ViewBinding(final MaterialListActivityUpdate target, View source) {
        this.target = target;

        // Butterknife's required lookups fail with an error naming the field when a view is
        // missing or has the wrong type.
        target.tabLayout11 = Utils.findRequiredViewAsType(source, R.id.tab_layout11, "field 'tabLayout11'", TabLayout.class);
        target.vpSummary = Utils.findRequiredViewAsType(source, R.id.vp_summary, "field 'vpSummary'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        viewTvRight = view;
        // The debouncing listener drops a click that arrives while a previous click is still being
        // handled, so rapid taps do not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        viewTvMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        MaterialListActivityUpdate target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout11 = null;
        target.vpSummary = null;
        target.tv_right = null;
        target.tvMaterial = null;
        target.tv_original = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // click handlers.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvMaterial.setOnClickListener(null);
        viewTvMaterial = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
