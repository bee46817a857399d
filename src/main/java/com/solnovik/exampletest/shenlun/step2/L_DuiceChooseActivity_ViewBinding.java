/*
 * Connects L_DuiceChooseActivity's view fields and click handler to the inflated layout through
 * ButterKnife. The constructor looks up each view by id and stores it in the matching activity
 * field. For the five clickable ids it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and it keeps those views in its own fields so unbind() can detach the listeners
 * later. unbind() clears the target first, so a binding can be released only once.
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

public class L_DuiceChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private L_DuiceChooseActivity target;

  /**
   * These references exist only so unbind can remove the listeners.
   */
  private View materialClick;
  private View originalClick;
  private View rightClick;
  private View showOriginalClick;
  private View backClick;

  @UiThread
  public L_DuiceChooseActivity_ViewBinding(L_DuiceChooseActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_DuiceChooseActivity_ViewBinding(final L_DuiceChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and castView throws when the view is not a
    // TextView; the description strings name the field and method in those error messages.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    materialClick = view;
    // The debouncing listener ignores a second click that arrives before the first has been reset,
    // which keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    originalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which finds and casts the view in
    // one step.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    showOriginalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // iv_back is looked up only to attach its click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    L_DuiceChooseActivity target = this.target;
    // A second unbind call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields means the activity no longer holds these views after unbinding.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvTag = null;
    target.showOriginalLayout = null;
    target.tvCheckPointNumber = null;
    target.rvSdtSummarize = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    materialClick.setOnClickListener(null);
    materialClick = null;
    originalClick.setOnClickListener(null);
    originalClick = null;
    rightClick.setOnClickListener(null);
    rightClick = null;
    showOriginalClick.setOnClickListener(null);
    showOriginalClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
