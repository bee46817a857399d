package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

/**
 * Connects MallSearchUpdateActivity to its layout. The constructor looks up the toolbar, its
 * title, the tab layout and the ViewPager2 by id and stores them in the activity's fields. unbind
 * sets them back to null and works only once.
 */
public class MallSearchUpdateActivity_ViewBinding implements Unbinder {
  private MallSearchUpdateActivity target;

  @UiThread
  public MallSearchUpdateActivity_ViewBinding(MallSearchUpdateActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchUpdateActivity_ViewBinding(MallSearchUpdateActivity target, View source) {
    this.target = target;

    // The toolbar ids resolve through the imported library R class, and the tab layout and pager
    // ids through the app's R, matching the annotations on the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchUpdateActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tab_layout = null;
    target.viewPager2 = null;
  }
}
