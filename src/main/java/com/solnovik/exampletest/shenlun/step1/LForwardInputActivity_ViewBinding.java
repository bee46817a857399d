/*
 * Binds LForwardInputActivity's annotated fields to views found under a root and routes clicks on
 * tv_material, tv_original, tv_right, showOriginalLayout and iv_back to onViewClicked(View),
 * matching the ids in its @OnClick list. Views with click handlers are also stored here so
 * unbind() can detach their listeners. unbind() then nulls the activity's bound fields and may be
 * called only once.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class LForwardInputActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(); null means the binding has been released.
     */
    private LForwardInputActivity target;

    /**
     * Clicked views kept only for listener removal in unbind(); iv_back is stored here even though
     * the activity has no field for it.
     */
    private View view7f0906af;
    private View view7f0906e4;
    private View view7f090718;
    private View view7f090512;
    private View view7f09027a;

    @UiThread
    public LForwardInputActivity_ViewBinding(LForwardInputActivity target) {
        // Searches the whole window's decor view, so every bound id must be inside the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LForwardInputActivity_ViewBinding(final LForwardInputActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, one lookup serves both: castView
        // checks that it is a TextView before assignment, and the same view then gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        view7f0906af = view;
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind() clears it.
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
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
        target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields are found and type-checked in one step. A missing id or wrong type ends
        // construction with an exception, so rvSorting, the pager and et_summarize are non-null
        // once binding completes.
        target.rvSorting = Utils.findRequiredViewAsType(source, R.id.rv_sorting, "field 'rvSorting'", RecyclerView.class);
        target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
        target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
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
        LForwardInputActivity target = this.target;
        // Because target is cleared just below, a second call always reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity holds no view references
        // after release.
        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.tvTag = null;
        target.showOriginalLayout = null;
        target.rvSorting = null;
        target.tvCheckPointNumber = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;
        target.et_summarize = null;

        // Each listener is removed before its reference is dropped; skipping this would leave the
        // captured activity reachable from these views.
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
