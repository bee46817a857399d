/*
 * Connects SCollectPointActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each required view by id, casts it into the target field, and
 * attaches a debouncing click listener that forwards to onViewClicked. Views that get a listener
 * are also kept in private fields. unbind reverses this by nulling the target's fields and
 * detaching every listener, and it can succeed only once per binding.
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
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class SCollectPointActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already released.
   */
  private SCollectPointActivity target;

  /**
   * Held only so unbind can remove the listeners; iv_back has no field in the activity, so
   * backView is the only reference to it.
   */
  private View materialView;
  private View originalView;
  private View rightView;
  private View showOriginalView;
  private View pointsView;
  private View blockView;
  private View backView;

  @UiThread
  public SCollectPointActivity_ViewBinding(SCollectPointActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCollectPointActivity_ViewBinding(final SCollectPointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming this description when the id is absent, so every id
    // here must exist in the layout being searched.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    materialView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly;
    // otherwise it forwards the tapped view, whose id selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    originalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    showOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
    target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    pointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    blockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handler, so each is looked up and cast in a single step.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.rvBlock = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rvBlock'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // iv_back is bound for its click only; no field is set on the target.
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
    SCollectPointActivity target = this.target;
    // A second call throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.showOriginalLayout = null;
    target.tvPoints = null;
    target.tvBlock = null;
    target.rvPoints = null;
    target.rvBlock = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Listeners are removed before the references are dropped, because after that the views can no
    // longer be reached from here.
    materialView.setOnClickListener(null);
    materialView = null;
    originalView.setOnClickListener(null);
    originalView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    showOriginalView.setOnClickListener(null);
    showOriginalView = null;
    pointsView.setOnClickListener(null);
    pointsView = null;
    blockView.setOnClickListener(null);
    blockView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
