/*
 * Looks up ScheduleActivity's toolbar, title, tab layout, pager and right-hand action under a root
 * view and stores them on the activity; unbind clears them again. No click listeners are attached
 * here, so unbind only nulls fields.
 */
package com.solnovik.exampletest.ui.ashore.activity;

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

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // Searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // lacking any of these views fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar_right = null;
  }
}
