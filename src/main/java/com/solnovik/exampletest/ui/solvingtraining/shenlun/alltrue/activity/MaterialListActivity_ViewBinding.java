/*
 * Connects MaterialListActivity's view fields and click handler to its layout. The constructor
 * looks up each view by id to fill tabLayout11, vpSummary, tv_right, tvMaterial and tv_original.
 * It routes clicks on tv_right, tv_material and iv_back to onViewClicked. Those three clickable
 * views are kept so that unbind can detach their listeners and clear every field, leaving no
 * reference to the activity.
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

public class MaterialListActivity_ViewBinding implements Unbinder {
  private MaterialListActivity target;

  private View rightView;

  private View materialView;

  private View backView;

  @UiThread
  public MaterialListActivity_ViewBinding(MaterialListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialListActivity_ViewBinding(final MaterialListActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException that names the field when the id is missing
    // from the layout, so a mismatched layout fails here rather than later.
    target.tabLayout11 = Utils.findRequiredViewAsType(source, R.id.tab_layout11, "field 'tabLayout11'", TabLayout.class);
    target.vpSummary = Utils.findRequiredViewAsType(source, R.id.vp_summary, "field 'vpSummary'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, which keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    // The back button has no field in the activity; it is kept only in backView so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    // A second unbind is rejected because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout11 = null;
    target.vpSummary = null;
    target.tv_right = null;
    target.tvMaterial = null;
    target.tv_original = null;

    rightView.setOnClickListener(null);
    rightView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
