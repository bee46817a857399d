/*
 * Binds the views of LStrategiesChooseActivity by id under a root view into its fields, and routes
 * clicks on five of them to its onViewClicked. Each required view is found and cast to its field's
 * type. The five click targets are also kept in private fields so that unbind can detach their
 * listeners. unbind nulls every field it set, and it works only once: a second call throws
 * IllegalStateException.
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

public class LStrategiesChooseActivity_ViewBinding implements Unbinder {
  @UiThread
  public LStrategiesChooseActivity_ViewBinding(LStrategiesChooseActivity target) {
    // The decor view is the lookup root, so this constructor only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LStrategiesChooseActivity_ViewBinding(final LStrategiesChooseActivity target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException quoting the description if tv_material is missing. The View
    // is kept so its listener can be removed in unbind.
    viewTvMaterial = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(viewTvMaterial, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    // The debouncing listener drops clicks until a reset posted to the main thread runs, so a
    // quick double tap calls onViewClicked once.
    viewTvMaterial.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvOriginal = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(viewTvOriginal, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewTvOriginal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvRight = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(viewTvRight, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTag, tvCheckPointNumber and the pager views have no click handler, so they are found and
    // cast directly into the activity's fields.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    viewShowOriginalLayout = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(viewShowOriginalLayout, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    viewShowOriginalLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // iv_back is bound only for its click, so it is never stored on the activity, only in
    // viewIvBack.
    viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LStrategiesChooseActivity target = this.target;
    // Nulling this.target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvTag = null;
    target.showOriginalLayout = null;
    target.tvCheckPointNumber = null;
    target.rvSdtSummarize = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Detaching each listener before dropping its view keeps the views from holding listeners that
    // capture the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewShowOriginalLayout.setOnClickListener(null);
    viewShowOriginalLayout = null;
  }

  /**
   * Set by the constructor and cleared by the first unbind; its null state marks the bindings as
   * already cleared.
   */
  private LStrategiesChooseActivity target;

  private View viewIvBack;

  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  private View viewShowOriginalLayout;
}
