/*
 * Connects L_FenXiChooseActivity to its layout. The constructor looks up each annotated view by id
 * and assigns it to the activity's field. For five clickable views it installs a debouncing
 * listener that forwards the click to onViewClicked. unbind reverses this by nulling the fields
 * and removing the listeners. It may run once, and a second call throws.
 */
package com.solnovik.exampletest.shenlun.step2;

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

/**
 * The five View fields keep the clickable views so that unbind can detach their listeners after
 * the activity's fields are nulled.
 */
public class L_FenXiChooseActivity_ViewBinding implements Unbinder {
  private L_FenXiChooseActivity target;

  private View tvMaterialView;
  private View tvOriginalView;
  private View tvRightView;
  private View showOriginalLayoutView;
  private View ivBackView;

  @UiThread
  public L_FenXiChooseActivity_ViewBinding(L_FenXiChooseActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_FenXiChooseActivity_ViewBinding(final L_FenXiChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on an earlier one, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTag is bound without a click listener, since it only displays text.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    showOriginalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // iv_back has no field in the activity. Only its view is kept, so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    L_FenXiChooseActivity target = this.target;
    // Guards against a second unbind, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity holds no views after unbinding.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvTag = null;
    target.showOriginalLayout = null;
    target.tvCheckPointNumber = null;
    target.rvSdtSummarize = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Removes each listener, so the views no longer point back to the activity through it.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    showOriginalLayoutView.setOnClickListener(null);
    showOriginalLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
