/*
 * Assigns the toolbar, title and RecyclerView fields of BuyMallActivity from views found by id in
 * a source view, and unbind clears them. The one-argument constructor binds against the window's
 * decor view, and unbind throws if it is called a second time.
 */
package com.solnovik.exampletest.shopping;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BuyMallActivity_ViewBinding implements Unbinder {
  private BuyMallActivity target;

  @UiThread
  public BuyMallActivity_ViewBinding(BuyMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMallActivity_ViewBinding(BuyMallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout from getLayoutId must contain all three views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
  }
}
