/*
 * Connects ChangeOwnerActivity's annotated fields to views in its layout and routes clicks on
 * tv_share to onViewClicked. The constructor looks up each view by id, and unbind nulls those
 * fields and detaches the click listener.
 */
package com.solnovik.exampletest.huanxing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ChangeOwnerActivity_ViewBinding implements Unbinder {
  private ChangeOwnerActivity target;

  /**
   * Keeps the tv_share view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f09072a;

  @UiThread
  public ChangeOwnerActivity_ViewBinding(ChangeOwnerActivity target) {
    // With no view given, lookups run from the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOwnerActivity_ViewBinding(final ChangeOwnerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or holds
    // another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f09072a = view;
    // The debouncing listener forwards a click to onViewClicked and drops rapid repeat taps.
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
    ChangeOwnerActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_add = null;
    target.tv_share = null;

    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
  }
}
