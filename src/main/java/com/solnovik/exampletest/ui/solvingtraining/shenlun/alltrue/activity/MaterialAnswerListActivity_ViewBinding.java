/*
 * Connects MaterialAnswerListActivity's bound fields to views found under a root view. Clicks on
 * tv_right, tv_material and iv_back are routed to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the fields and
 * listeners and may run only once.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class MaterialAnswerListActivity_ViewBinding implements Unbinder {
  private MaterialAnswerListActivity target;

  @UiThread
  public MaterialAnswerListActivity_ViewBinding(MaterialAnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialAnswerListActivity_ViewBinding(final MaterialAnswerListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so binding fails immediately in those cases.
    target.tabLayout11 = Utils.findRequiredViewAsType(source, R.id.tab_layout11, "field 'tabLayout11'", TabLayout.class);
    target.vpSummary = Utils.findRequiredViewAsType(source, R.id.vp_summary, "field 'vpSummary'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The clicked views are also kept here so unbind can detach their listeners after the activity
    // fields are nulled; iv_back has no activity field, so only ivBackView refers to it.
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MaterialAnswerListActivity target = this.target;
    // Nulling target acts as the once-only guard: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout11 = null;
    target.vpSummary = null;
    target.tv_right = null;
    target.tvMaterial = null;
    target.tv_original = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer point at the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  private View tvRightView;

  private View tvMaterialView;

  private View ivBackView;
}
