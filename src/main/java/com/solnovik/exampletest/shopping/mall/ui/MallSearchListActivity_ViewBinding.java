/*
 * Sets MallSearchListActivity's tvSearch and tvPrice from views found by ID under a source view.
 * unbind nulls those two fields and tvSalesVolume, and it can run only once.
 */
package com.solnovik.exampletest.shopping.mall.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Binds tvSearch and tvPrice of MallSearchListActivity; tvSalesVolume and flFilter are not bound
 * here and stay null.
 */
public class MallSearchListActivity_ViewBinding implements Unbinder {
  private MallSearchListActivity target;

  @UiThread
  public MallSearchListActivity_ViewBinding(MallSearchListActivity target) {
    // Looks up IDs from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchListActivity_ViewBinding(MallSearchListActivity target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.tvSalesVolume = null;
    target.tvPrice = null;
  }
}
