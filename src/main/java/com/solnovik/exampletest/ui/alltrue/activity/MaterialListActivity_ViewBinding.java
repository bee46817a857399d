/*
 * Binds the views of MaterialListActivity's layout into the activity's fields and sends clicks on
 * three of those views to the activity's single onViewClicked handler. Each lookup uses
 * ButterKnife's required-view helpers, which throw if the id is missing from the layout or the
 * view has the wrong type. The one-argument constructor searches from the activity window's decor
 * view, so the layout must already be set. unbind undoes all of this once: it clears the fields
 * and listeners, and a second call throws.
 */
package com.solnovik.exampletest.ui.alltrue.activity;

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

public class MaterialListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared.
   */
  private MaterialListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the tv_right view.
   */
  private View view7f090718;

  /**
   * Kept only so unbind can detach the click listener from the tv_material view.
   */
  private View view7f0906af;

  /**
   * Kept only so unbind can detach the click listener from the iv_back view.
   */
  private View view7f09027a;

  @UiThread
  public MaterialListActivity_ViewBinding(MaterialListActivity target) {
    // The lookups search from the decor view, so any of the ids missing from the window's content
    // makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialListActivity_ViewBinding(final MaterialListActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is absent or has the
    // wrong class.
    target.tabLayout11 = Utils.findRequiredViewAsType(source, R.id.tab_layout11, "field 'tabLayout11'", TabLayout.class);
    target.vpSummary = Utils.findRequiredViewAsType(source, R.id.vp_summary, "field 'vpSummary'", ViewPager.class);
    // One lookup serves both the field and the click binding, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f090718 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so the activity must tell them apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    view7f0906af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    // iv_back is bound for its click only; no activity field receives it.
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
    MaterialListActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout11 = null;
    target.vpSummary = null;
    target.tv_right = null;
    target.tvMaterial = null;
    target.tv_original = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
  }
}
