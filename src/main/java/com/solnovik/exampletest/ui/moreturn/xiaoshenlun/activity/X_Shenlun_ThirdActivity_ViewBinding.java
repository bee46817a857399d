/*
 * Connects X_Shenlun_ThirdActivity's views to its fields and sends clicks from seven views to its
 * one onViewClicked handler. The two-argument constructor finds each id under a root view and
 * casts it into the activity's field where there is one. It keeps the view in a private field and
 * attaches a debouncing click listener. The one-argument form uses the window's decor view as the
 * root. unbind undoes this once: it nulls the activity fields, removes every listener and drops
 * the held views, and a second call throws.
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

public class X_Shenlun_ThirdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private X_Shenlun_ThirdActivity target;

  /**
   * This and the six view fields below are kept only so unbind can remove their click listeners.
   */
  private View viewMaterial;

  private View viewOriginal;

  private View viewGetPoint;

  private View viewRight;

  private View viewPoints;

  private View viewBlock;

  private View viewBack;

  @UiThread
  public X_Shenlun_ThirdActivity_ViewBinding(X_Shenlun_ThirdActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_ThirdActivity_ViewBinding(final X_Shenlun_ThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewMaterial = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same handler with itself, so the activity tells them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    viewGetPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
    target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    viewPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    viewBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two RecyclerViews are only found and typed, with no listener, so they need no held view
    // field.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.rvBlock = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rvBlock'", RecyclerView.class);
    // The back icon has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    X_Shenlun_ThirdActivity target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references keeps it from holding views after unbinding.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tv_getPoint = null;
    target.tvRight = null;
    target.tvPoints = null;
    target.tvBlock = null;
    target.rvPoints = null;
    target.rvBlock = null;

    // Each listener is removed before its view reference is dropped, so views no longer call back
    // into the activity.
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewGetPoint.setOnClickListener(null);
    viewGetPoint = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewPoints.setOnClickListener(null);
    viewPoints = null;
    viewBlock.setOnClickListener(null);
    viewBlock = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
