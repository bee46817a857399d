/*
 * Connects X_Shenlun_SixActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view under source, casts it into the activity's field, and gives
 * six clickable views a DebouncingOnClickListener that forwards to onViewClicked. Those six views
 * are kept in fields so that unbind can remove their listeners.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Holds the activity until unbind, and the clickable views whose listeners unbind must clear.
 */
public class X_Shenlun_SixActivity_ViewBinding implements Unbinder {
  private X_Shenlun_SixActivity target;

  private View materialView;
  private View originalView;
  private View rightView;
  private View getPointView;
  private View backView;
  private View applyArtificialView;

  @UiThread
  public X_Shenlun_SixActivity_ViewBinding(X_Shenlun_SixActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_SixActivity_ViewBinding(final X_Shenlun_SixActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    materialView = view;
    // The debouncing listener ignores clicks that follow an accepted one until the main thread
    // runs the reset it posts, so a rapid double tap calls onViewClicked once.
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
    // Views with no click handler are found and cast in one step; unbind only nulls the activity's
    // fields, so no extra reference is kept.
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.et_summarize1 = Utils.findRequiredViewAsType(source, R.id.et_summarize1, "field 'et_summarize1'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    getPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and correction buttons have no activity field, so only the view holding the
    // listener is stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    applyArtificialView = view;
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
    X_Shenlun_SixActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call fails at the check above
    // instead of running again.
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tv_summarize = null;
    target.et_summarize1 = null;
    target.tv_title = null;
    target.tv_tag = null;
    target.tv_tag1 = null;
    target.tv_getPoint = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reference the activity.
    materialView.setOnClickListener(null);
    materialView = null;
    originalView.setOnClickListener(null);
    originalView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    getPointView.setOnClickListener(null);
    getPointView = null;
    backView.setOnClickListener(null);
    backView = null;
    applyArtificialView.setOnClickListener(null);
    applyArtificialView = null;
  }
}
