/*
 * Binds GrowRecodeActivity1's toolbar, title, share text and tab layout from its inflated views.
 * It also routes share clicks through a debouncing listener to onViewClicked, and unbind undoes
 * all of it once.
 */
package com.solnovik.exampletest.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class GrowRecodeActivity1_ViewBinding implements Unbinder {
  private GrowRecodeActivity1 target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been nulled.
   */
  private View tvShareView;

  @UiThread
  public GrowRecodeActivity1_ViewBinding(GrowRecodeActivity1 target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowRecodeActivity1_ViewBinding(final GrowRecodeActivity1 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // A required lookup that finds no view throws, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowRecodeActivity1 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.tabLayout = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
