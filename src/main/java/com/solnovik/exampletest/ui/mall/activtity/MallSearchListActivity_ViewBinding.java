package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Connects MallSearchListActivity to its layout. The constructor stores the search and price text
 * views into the activity's fields. unbind sets those fields and tvSalesVolume to null, then
 * clears the target so it can run only once.
 */
public class MallSearchListActivity_ViewBinding implements Unbinder {
  private MallSearchListActivity target;

  @UiThread
  public MallSearchListActivity_ViewBinding(MallSearchListActivity target) {
    // Uses the window's decor view as the root for both lookups.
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
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.tvSalesVolume = null;
    target.tvPrice = null;
  }
}
