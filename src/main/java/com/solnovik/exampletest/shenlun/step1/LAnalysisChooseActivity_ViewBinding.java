/*
 * Links the analysis screen's layout to its fields and sends clicks on five views to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id with
 * ButterKnife's Utils helpers, which throw when a required view is missing or has the wrong type.
 * Each click listener is a DebouncingOnClickListener, so a tap that closely follows another is
 * ignored. The clickable views are also kept in their own fields, so unbind can still detach their
 * listeners after the activity's fields are nulled. unbind may run only once.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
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

public class LAnalysisChooseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind and used as the marker that bindings are already gone.
     */
    private LAnalysisChooseActivity target;

    /**
     * The clickable views are held here so unbind can remove their listeners. iv_back has no
     * activity field, so this field is its only reference.
     */
    private View viewTvMaterial;

    private View viewTvOriginal;

    private View viewTvRight;

    private View viewShowOriginalLayout;

    private View viewIvBack;

    @UiThread
    public LAnalysisChooseActivity_ViewBinding(LAnalysisChooseActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LAnalysisChooseActivity_ViewBinding(final LAnalysisChooseActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error message if the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        viewTvMaterial = view;
        // The anonymous listener holds the final target. unbind removes it, so later clicks no
        // longer reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        viewTvOriginal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_tag is bound as a field only; it gets no click handler.
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
        target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
        viewShowOriginalLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
        target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
        // iv_back is bound only for its click, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LAnalysisChooseActivity target = this.target;
        // A second unbind call throws here, because target was nulled by the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor.
        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.tvTag = null;
        target.showOriginalLayout = null;
        target.tvCheckPointNumber = null;
        target.rvSdtSummarize = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;

        // Each clickable view's listener is set to null so the activity is no longer reachable
        // through it.
        viewTvMaterial.setOnClickListener(null);
        viewTvMaterial = null;
        viewTvOriginal.setOnClickListener(null);
        viewTvOriginal = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewShowOriginalLayout.setOnClickListener(null);
        viewShowOriginalLayout = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
