/*
 * Wires an LForwardCompareActivity to its layout by finding each required view under a root,
 * storing it in the activity's fields and routing clicks on five views to the activity's single
 * onViewClicked(View). The binding keeps the target and those five clicked views so that unbind()
 * can later null the activity's view fields and detach every listener. Construction needs the
 * layout already present under the root, and unbind() may run only once.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class LForwardCompareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null here marks the binding as already released.
     */
    private LForwardCompareActivity target;

    /**
     * Each of these five holds a view whose click listener was installed in the constructor, kept
     * only so unbind() can remove it; the iv_back one has no matching activity field.
     */
    private View view7f0906af;
    private View view7f0906e4;
    private View view7f090718;
    private View view7f090512;
    private View view7f09027a;

    @UiThread
    public LForwardCompareActivity_ViewBinding(LForwardCompareActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be reachable
        // from the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LForwardCompareActivity_ViewBinding(final LForwardCompareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the description text naming the field and method, when the
        // id is absent. A layout lacking any of these ids therefore stops construction rather than
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        view7f0906af = view;
        // The listener captures the final target parameter, so this view keeps the activity
        // reachable until unbind() clears it; the debouncing base class drops repeat clicks
        // arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        view7f0906e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and type-checked in one call and need no stored
        // reference for unbind().
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
        view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
        target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBestTitle = Utils.findRequiredViewAsType(source, R.id.tv_best_title, "field 'tvBestTitle'", TextView.class);
        target.tvBestIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_best_introduction, "field 'tvBestIntroduction'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LForwardCompareActivity target = this.target;
        // A second unbind() call lands here because target was nulled on the first, so release
        // cannot be repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.counter = null;
        target.showOriginalLayout = null;
        target.tvBestTitle = null;
        target.tvBestIntroduction = null;
        target.etTitle = null;
        target.etIntroduction = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;

        // Removing listeners drops the anonymous classes that capture the activity, which would
        // otherwise stay reachable through these views.
        view7f0906af.setOnClickListener(null);
        view7f0906af = null;
        view7f0906e4.setOnClickListener(null);
        view7f0906e4 = null;
        view7f090718.setOnClickListener(null);
        view7f090718 = null;
        view7f090512.setOnClickListener(null);
        view7f090512 = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
    }
}
