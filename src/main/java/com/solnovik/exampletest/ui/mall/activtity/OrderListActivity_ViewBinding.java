/*
 * Wires an OrderListActivity's tab layout, title text, view pager and toolbar from a view tree
 * into the activity's fields, and nulls them again on unbind. The one-argument constructor passes
 * the window's decor view as that tree, so the activity's layout must already be set when it runs.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // The tab layout and pager ids come from the app's own R class, while the title and toolbar
    // ids below resolve through the imported com.luck.picture.lib R class. Each lookup fails with
    // the quoted field name if the view is missing or is not of the stated type.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // Because target is cleared before the fields, a second unbind finds it null and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbar_title = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}
