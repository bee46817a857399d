/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on five views
 * to `onViewClicked`. The constructor looks up each required view by id, casts it to the field's
 * type, and keeps the clickable ones so `unbind` can detach their listeners later. `unbind` clears
 * both the activity fields and the listeners, and it may run only once.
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

public class L_JieweiChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; the null value marks that the bindings have already been cleared.
   */
  private L_JieweiChooseActivity target;

  /**
   * These references are kept only so `unbind` can remove the click listeners it attached.
   */
  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  private View viewShowOriginalLayout;

  private View viewIvBack;

  @UiThread
  public L_JieweiChooseActivity_ViewBinding(L_JieweiChooseActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_JieweiChooseActivity_ViewBinding(final L_JieweiChooseActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception if the id is missing from the layout or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
    // Each click is forwarded to the shared `onViewClicked`, which branches on the view id; the
    // debouncing listener filters out rapid repeat clicks.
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
    // Views without click handling are found and cast in one step and are not kept here.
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
    // The back icon has no activity field; only its listener is bound, so it is kept here just for
    // unbinding.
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
    L_JieweiChooseActivity target = this.target;
    // A second call throws instead of silently passing, because `target` is already null.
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

    // Removing the listeners ensures the views no longer hold lambdas that point back at the
    // activity.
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
