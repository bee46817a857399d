/*
 * Wires a LAnalysisActivity to its views: the constructor finds each required view under a root,
 * stores it in the activity's fields, and attaches debounced click listeners that all route to
 * onViewClicked, which switches on the view ID. Views that get a listener are also kept in this
 * object's own fields so unbind can detach those listeners after nulling the activity's fields.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LAnalysisActivity_ViewBinding implements Unbinder {
    private LAnalysisActivity target;

    /**
     * Each of these five holds a view that received a click listener, so unbind can remove it.
     */
    private View view7f0906af;
    private View view7f0906e4;
    private View view7f090718;
    private View view7f090512;
    private View view7f09027a;

    @UiThread
    public LAnalysisActivity_ViewBinding(LAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LAnalysisActivity_ViewBinding(final LAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent and castView throws if the view is not the
        // field's type; the description string names the field and method for that message.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        view7f0906af = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the
        // view has run, so a fast double tap does not call onViewClicked twice.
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
        target.rvSorting = Utils.findRequiredViewAsType(source, R.id.rv_sorting, "field 'rvSorting'", RecyclerView.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
        target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", SwipeMenuRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
        target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
        // The description names only the method, since no field on the activity receives this
        // view.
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
        LAnalysisActivity target = this.target;
        // Clearing target first makes a second call throw rather than touch the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.rvSorting = null;
        target.counter = null;
        target.rvSdtSummarize = null;
        target.showOriginalLayout = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;

        // Listeners are removed so these views no longer call back into the activity after
        // unbinding; each field is nulled after its listener is cleared.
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
