/*
 * Binds the summary list activity's views by id into its fields and routes taps on the share text
 * view to onViewClicked, undoing all of it in unbind.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class SummeryListActivity_ViewBinding implements Unbinder {
  private SummeryListActivity target;

  private View tvShareView;

  @UiThread
  public SummeryListActivity_ViewBinding(SummeryListActivity target) {
    // Binding an activity searches its whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummeryListActivity_ViewBinding(final SummeryListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpSummary = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.vp_summary, "field 'vpSummary'", ViewPager.class);
    // findRequiredView throws an exception naming the field and method if the id is absent, so the
    // layout must contain every bound id.
    View view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity.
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
    SummeryListActivity target = this.target;
    // target doubles as the bound flag: unbind nulls it first, so a second call throws instead of
    // clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tabLayout = null;
    target.vpSummary = null;
    target.tv_share = null;

    // The click listener is detached so the view no longer holds a reference back to the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
