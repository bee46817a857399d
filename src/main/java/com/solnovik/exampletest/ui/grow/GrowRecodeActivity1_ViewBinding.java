/*
 * Connects GrowRecodeActivity1's annotated fields to views found by id, routes tv_share clicks to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set. Any required view missing
 * from the layout makes construction fail.
 */
package com.solnovik.exampletest.ui.grow;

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
   * Kept only so unbind can detach the click listener.
   */
  private View tvShareView;

  @UiThread
  public GrowRecodeActivity1_ViewBinding(GrowRecodeActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowRecodeActivity1_ViewBinding(final GrowRecodeActivity1 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so a double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowRecodeActivity1 target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.tabLayout = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
