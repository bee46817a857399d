/*
 * Connects a NewBieTrainingUpdateActivity to its toolbar, title, tab strip and pager, and clears
 * those fields again. The constructor assigns every field from views found under a root view.
 * unbind nulls every field and throws if it is called a second time.
 */
package com.solnovik.exampletest.ui.training.activity;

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

public class NewBieTrainingUpdateActivity_ViewBinding implements Unbinder {
  private NewBieTrainingUpdateActivity target;

  @UiThread
  public NewBieTrainingUpdateActivity_ViewBinding(NewBieTrainingUpdateActivity target) {
    // The decor view as root makes the lookup cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBieTrainingUpdateActivity_ViewBinding(NewBieTrainingUpdateActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so all four views must exist in the
    // layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBieTrainingUpdateActivity target = this.target;
    // Nulling target first marks the binding as spent, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
