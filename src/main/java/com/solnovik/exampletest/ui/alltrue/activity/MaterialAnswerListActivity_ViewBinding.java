/*
 * Connects MaterialAnswerListActivity's annotated fields and click handler to the views of its
 * layout. The constructor finds each view by id and assigns it to the matching field on the
 * target. It gives the back, right-hand and material views a debounced listener that forwards to
 * onViewClicked. unbind later clears those fields and listeners. One instance serves one target,
 * and unbind may run only once.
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

public class MaterialAnswerListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MaterialAnswerListActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. iv_back has no target
   * field, so its view is held only in this class.
   */
  private View tvRightView;

  private View tvMaterialView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public MaterialAnswerListActivity_ViewBinding(MaterialAnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialAnswerListActivity_ViewBinding(final MaterialAnswerListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType puts the field name in its error when the id is absent or the view
    // has a different type.
    target.tabLayout11 = Utils.findRequiredViewAsType(source, R.id.tab_layout11, "field 'tabLayout11'", TabLayout.class);
    target.vpSummary = Utils.findRequiredViewAsType(source, R.id.vp_summary, "field 'vpSummary'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores clicks that follow one too closely, then passes the
    // clicked view to the target's single handler.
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
    // The back view needs only a click listener, because no field on the target holds it.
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
    // The target is copied to a local so the field can be cleared right after the check; a second
    // call throws IllegalStateException.
    MaterialAnswerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout11 = null;
    target.vpSummary = null;
    target.tv_right = null;
    target.tvMaterial = null;
    target.tv_original = null;

    // Removing the listeners stops the views from keeping references to the target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
