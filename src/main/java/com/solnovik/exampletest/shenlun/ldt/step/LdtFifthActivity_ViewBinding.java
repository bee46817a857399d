/*
 * Connects LdtFifthActivity to its views. The constructor finds each required view in the source
 * tree, assigns it to the matching field, and gives five views a debounced click listener that
 * forwards to onViewClicked. iv_back gets only a listener, because the activity has no field for
 * it. The clickable views are kept here so unbind can detach their listeners. unbind clears the
 * activity's fields and listeners and throws if it is called again.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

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

public class LdtFifthActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws on this check.
     */
    private LdtFifthActivity target;

    /**
     * References to the five clicked views, held only so unbind can remove their listeners.
     */
    private View view2131297967;
    private View view2131298072;
    private View view2131298020;
    private View view2131297554;
    private View view2131296890;

    @UiThread
    public LdtFifthActivity_ViewBinding(LdtFifthActivity target) {
        // Binds against the window's decor view, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LdtFifthActivity_ViewBinding(final LdtFifthActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised if the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        view2131297967 = view;
        // Each listener passes the clicked view on, and onViewClicked picks the action by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        view2131298020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131298072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
        target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
        view2131297554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click binding, so no reference to them is kept in this class.
        target.rvSorting = Utils.findRequiredViewAsType(source, R.id.rv_sorting, "field 'rvSorting'", RecyclerView.class);
        target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
        target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
        // tabLayout and vpModuleDetail map to tab_material_layout and vp_material_detail, whose
        // ids differ from the field names.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
        // iv_back is looked up only for its listener. The description names just the method, and
        // no activity field is set or cleared for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296890 = view;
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
        LdtFifthActivity target = this.target;
        // Setting target to null before clearing makes a repeated call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.showOriginalLayout = null;
        target.rvSorting = null;
        target.tvCheckPointNumber = null;
        target.rvSdtSummarize = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;

        // Listeners are removed through the kept references, which ends the anonymous listeners'
        // hold on the activity. iv_back is released only here.
        view2131297967.setOnClickListener(null);
        view2131297967 = null;
        view2131298020.setOnClickListener(null);
        view2131298020 = null;
        view2131298072.setOnClickListener(null);
        view2131298072 = null;
        view2131297554.setOnClickListener(null);
        view2131297554 = null;
        view2131296890.setOnClickListener(null);
        view2131296890 = null;
    }
}
