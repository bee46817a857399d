/*
 * Looks up MessageHistoryUpdateActivity's toolbar, toolbar title, ViewPager and TabLayout by id,
 * assigns them to its fields and releases them in unbind. The toolbar ids are taken from the
 * com.luck.picture.lib R class, and the pager and tab ids from the app's R.
 */
package com.solnovik.exampletest.ui.message;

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

public class MessageHistoryUpdateActivity_ViewBinding implements Unbinder {

  private MessageHistoryUpdateActivity target;

  @UiThread
  public MessageHistoryUpdateActivity_ViewBinding(MessageHistoryUpdateActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageHistoryUpdateActivity_ViewBinding(MessageHistoryUpdateActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type, so a layout lacking any of
    // these ids makes binding fail here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHistoryUpdateActivity target = this.target;
    // Calling unbind twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mViewPager = null;
    target.mTabLayout = null;


  }
}
