/*
 * Binds CollectMaterialActivity1's views by id, wires four of them to its onViewClicked, and
 * releases them all in unbind. The constructor looks up each view under a root view and fails if
 * one is missing. It keeps the clickable views so that unbind can detach their listeners. unbind
 * may be called at most once, and after it the activity's view fields are null.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CheckPointLayout;
import com.solnovik.exampletest.widget.ShowOriginalLayout;

/**
 * Holds the activity and its clickable views between binding and unbind.
 */
public class CollectMaterialActivity1_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as released.
   */
  private CollectMaterialActivity1 target;

  private View ivBackClickView;
  private View tvOriginalClickView;
  private View tvRightClickView;
  private View showOriginalLayoutClickView;

  @UiThread
  public CollectMaterialActivity1_ViewBinding(CollectMaterialActivity1 target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectMaterialActivity1_ViewBinding(final CollectMaterialActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and forwards
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material, "field 'vpModuleDetail'", ViewPager.class);
    target.checkPointLayout = Utils.findRequiredViewAsType(source, R.id.checkPointLayout, "field 'checkPointLayout'", CheckPointLayout.class);
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowOriginalLayout.class);
    showOriginalLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flCheckPoint gets no listener here; CollectMaterialActivity1 sets its own in initCheckPoint.
    target.flCheckPoint = Utils.findRequiredViewAsType(source, R.id.fl_checkPoint, "field 'flCheckPoint'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMaterialActivity1 target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvOriginal = null;
    target.tvStep = null;
    target.tvRight = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;
    target.checkPointLayout = null;
    target.showOriginalLayout = null;
    target.flCheckPoint = null;

    // The listeners are removed so these views no longer hold a reference to the activity through
    // the captured target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvOriginalClickView.setOnClickListener(null);
    tvOriginalClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    showOriginalLayoutClickView.setOnClickListener(null);
    showOriginalLayoutClickView = null;
  }
}
