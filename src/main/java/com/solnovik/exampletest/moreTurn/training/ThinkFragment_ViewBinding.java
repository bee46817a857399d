/*
 * Connects the pager and tab views in a ThinkFragment's inflated layout to its fields, and sets
 * those fields back to null on unbind.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class ThinkFragment_ViewBinding implements Unbinder {
  private ThinkFragment target;

  @UiThread
  public ThinkFragment_ViewBinding(ThinkFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it has another type, and names the field in the
    // message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkFragment target = this.target;
    // target is cleared below, so a second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
