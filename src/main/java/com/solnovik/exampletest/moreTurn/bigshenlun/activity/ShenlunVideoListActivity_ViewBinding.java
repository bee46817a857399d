/*
 * Connects the activity's three annotated view fields to views found by id, and later clears them.
 * The constructors look each view up under a root view, the window's decor view by default, and
 * fail if a view is missing or of another type. unbind nulls the fields and may run only once per
 * binding.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class ShenlunVideoListActivity_ViewBinding implements Unbinder {
  private ShenlunVideoListActivity target;

  @UiThread
  public ShenlunVideoListActivity_ViewBinding(ShenlunVideoListActivity target) {
    // Uses the whole window as the search root, so the views must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenlunVideoListActivity_ViewBinding(ShenlunVideoListActivity target, View source) {
    this.target = target;

    // Throws if rv_list is absent or is not a RecyclerView, naming the field in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenlunVideoListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mToolbar = null;
    target.multipleStatusView = null;
  }
}
