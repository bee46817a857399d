/*
 * Looks up the views of LStrategiesActivity by id under a root view, stores them in the activity's
 * fields, and sends clicks on five of them to the activity's onViewClicked. The constructor casts
 * each view to the type its field declares. It keeps the five clickable views in private fields so
 * that unbind can later detach their listeners. After construction, unbind may be called once. It
 * nulls every field it set, and a second call throws IllegalStateException.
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

public class LStrategiesActivity_ViewBinding implements Unbinder {
  @UiThread
  public LStrategiesActivity_ViewBinding(LStrategiesActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity must already have
    // set its content view, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LStrategiesActivity_ViewBinding(final LStrategiesActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException that quotes the given description when the
    // id is missing under source. The raw View is kept in viewTvMaterial so that unbind can remove
    // its listener.
    viewTvMaterial = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(viewTvMaterial, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches onViewClicked only once.
    viewTvMaterial.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one handler, which tells them apart by view id.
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
    // Views without a click handler are found and cast in one step. They need no private
    // reference, because unbind only has to null the activity's field.
    target.rvSorting = Utils.findRequiredViewAsType(source, R.id.rv_sorting, "field 'rvSorting'", RecyclerView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", SwipeMenuRecyclerView.class);
    viewShowOriginalLayout = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(viewShowOriginalLayout, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    viewShowOriginalLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // The back button binds only a click handler, so it is held only in viewIvBack and never
    // assigned to a field of the activity.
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
    LStrategiesActivity target = this.target;
    // this.target is cleared before anything else, so a repeated unbind fails here instead of
    // calling into listeners that are already gone.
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

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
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
   * Non-null from construction until the first unbind, and serves as the guard against unbinding
   * twice.
   */
  private LStrategiesActivity target;

  private View viewIvBack;

  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  private View viewShowOriginalLayout;
}
