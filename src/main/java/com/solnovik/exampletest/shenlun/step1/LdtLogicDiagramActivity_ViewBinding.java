/*
 * Wires LdtLogicDiagramActivity's views for ButterKnife. The constructor looks up each view by id
 * under the source view and stores it in the activity's field. For the clickable views it installs
 * a debouncing listener that forwards to onViewClicked and keeps the view in a private field.
 * unbind later uses those fields to detach the listeners and drop every reference. The binding
 * must be created after the layout is set and unbound only once, because a second unbind throws.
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

public class LdtLogicDiagramActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind clears it, so it also serves as the flag
   * that the binding is still active.
   */
  private LdtLogicDiagramActivity target;

  /**
   * These six view references are kept only so that unbind can remove the click listeners set
   * here.
   */
  private View tvMaterialView;
  private View tvOriginalView;
  private View tvRightView;
  private View startCompleteWritingView;
  private View showOriginalLayoutView;
  private View ivBackView;

  @UiThread
  public LdtLogicDiagramActivity_ViewBinding(LdtLogicDiagramActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdtLogicDiagramActivity_ViewBinding(final LdtLogicDiagramActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, instead of returning null.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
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
    // Views without click handling are found and cast in one call and are not kept locally, since
    // unbind has no listener to remove from them.
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
    target.rvParagraph = Utils.findRequiredViewAsType(source, R.id.rv_paragraph, "field 'rvParagraph'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_complete_writing, "field 'start_complete_writing' and method 'onViewClicked'");
    target.start_complete_writing = Utils.castView(view, R.id.start_complete_writing, "field 'start_complete_writing'", TextView.class);
    startCompleteWritingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    showOriginalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // iv_back has no activity field and only its listener is bound, so onBackPressed is reached
    // through onViewClicked.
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
    LdtLogicDiagramActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.counter = null;
    target.rvParagraph = null;
    target.start_complete_writing = null;
    target.showOriginalLayout = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    startCompleteWritingView.setOnClickListener(null);
    startCompleteWritingView = null;
    showOriginalLayoutView.setOnClickListener(null);
    showOriginalLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
