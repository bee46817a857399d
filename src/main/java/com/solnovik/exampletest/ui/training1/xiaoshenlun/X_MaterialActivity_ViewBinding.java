/*
 * Connects X_MaterialActivity to its layout: it fills the two tab strips, the two pagers and the
 * subtitle, and sends back-button clicks to onViewClicked through a DebouncingOnClickListener.
 * unbind clears these references and the listener, and may run only once.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class X_MaterialActivity_ViewBinding implements Unbinder {
  private X_MaterialActivity target;

  private View ivBackView;

  @UiThread
  public X_MaterialActivity_ViewBinding(X_MaterialActivity target) {
    // Uses the decor view as the search root, so this must run after the content view has been
    // set; a missing or mistyped id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_MaterialActivity_ViewBinding(final X_MaterialActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", TabLayout.class);
    target.viewPager1 = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'viewPager1'", ViewPager.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    X_MaterialActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tabLayout1 = null;
    target.viewPager1 = null;
    target.tv_subtitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
