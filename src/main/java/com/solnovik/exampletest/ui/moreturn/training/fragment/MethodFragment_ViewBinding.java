/*
 * Binds the toutiao_viewpager and toutiao_indicator views to the mViewPager and mTabLayout fields
 * of MethodFragment and clears both on unbind. findRequiredViewAsType fails if either view is
 * missing or has the wrong type.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class MethodFragment_ViewBinding implements Unbinder {
  private MethodFragment target;

  @UiThread
  public MethodFragment_ViewBinding(MethodFragment target, View source) {
    this.target = target;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.toutiao_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.toutiao_indicator, "field 'mTabLayout'", TabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MethodFragment target = this.target;
    // A second unbind finds target already null and throws, so both fields are cleared only once.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
