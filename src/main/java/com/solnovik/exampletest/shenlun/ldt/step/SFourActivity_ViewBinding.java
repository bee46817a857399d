/*
 * Binds SFourActivity's view fields from its layout and routes taps on five views to onViewClicked
 * through debouncing listeners. The clickable views are kept in fields so that unbind can detach
 * their listeners. unbind nulls every bound field, and a second call throws.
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

public class SFourActivity_ViewBinding implements Unbinder {
  private SFourActivity target;

  private View view7f0906af;

  private View view7f0906e4;

  private View view7f090718;

  private View view7f090512;

  private View view7f09027a;

  @UiThread
  public SFourActivity_ViewBinding(SFourActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SFourActivity_ViewBinding(final SFourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    // Kept only so unbind can remove the listener from this view.
    view7f0906af = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // released, so a double tap on next opens one screen.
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
    // tvTag takes no clicks, so it is bound directly and no view is kept for unbinding.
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
    target.rvSorting = Utils.findRequiredViewAsType(source, R.id.rv_sorting, "field 'rvSorting'", RecyclerView.class);
    target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // The back arrow has a listener but no field in the activity.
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
    SFourActivity target = this.target;
    // A second unbind is rejected because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a repeated call hits the check above.
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvTag = null;
    target.showOriginalLayout = null;
    target.rvSorting = null;
    target.tvCheckPointNumber = null;
    target.rvSdtSummarize = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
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
