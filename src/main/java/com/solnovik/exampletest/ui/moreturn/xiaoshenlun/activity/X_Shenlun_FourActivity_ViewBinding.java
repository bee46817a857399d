/*
 * Binds X_Shenlun_FourActivity's views and sends clicks on its seven clickable views, including
 * both tab labels, to onViewClicked, which dispatches by id. The two RecyclerViews are only looked
 * up and assigned. unbind reverses the binding once: it nulls the activity's fields, then detaches
 * each listener and drops its reference. A second call throws.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_FourActivity_ViewBinding implements Unbinder {
  private X_Shenlun_FourActivity target;

  /**
   * These clicked-view references exist so unbind can detach the listeners.
   */
  private View viewMaterial;

  private View viewOriginal;

  private View viewRight;

  private View viewPoints;

  private View viewBlock;

  private View viewGetPoint;

  /**
   * The back button has no activity field, so viewBack is the only handle used to detach its
   * listener.
   */
  private View viewBack;

  @UiThread
  public X_Shenlun_FourActivity_ViewBinding(X_Shenlun_FourActivity target) {
    // Binds against the decor view, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_FourActivity_ViewBinding(final X_Shenlun_FourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time with the quoted description if the id is missing.
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab labels feed the same onViewClicked, which calls switchTab(false) for tv_points and
    // switchTab(true) for tv_block.
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
    target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    viewPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    viewBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews get no listener. initAnswerList configures rvPoints, and switchTab sets
    // the visibility of both lists.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.rvBlock = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rvBlock'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    viewGetPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    X_Shenlun_FourActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws instead of reaching view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvPoints = null;
    target.tvBlock = null;
    target.rvPoints = null;
    target.rvBlock = null;
    target.tv_getPoint = null;

    // Clearing the listeners releases the anonymous classes that capture target, so the views stop
    // keeping the activity reachable.
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewPoints.setOnClickListener(null);
    viewPoints = null;
    viewBlock.setOnClickListener(null);
    viewBlock = null;
    viewGetPoint.setOnClickListener(null);
    viewGetPoint = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
